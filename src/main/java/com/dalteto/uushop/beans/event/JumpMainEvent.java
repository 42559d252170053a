/*
 * Has no fields, so an instance carries no data and only its type tells it apart.
 */
package com.dalteto.uushop.beans.event;

public class JumpMainEvent {
}
