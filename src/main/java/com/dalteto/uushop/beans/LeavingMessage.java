package com.dalteto.uushop.beans;

/**
 * The reply to a left message. Its content is not read; a code of 0 is the whole answer.
 */
public class LeavingMessage {

}
