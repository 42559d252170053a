/*
 * Carries an id and two agreement flags, all Strings set once in the constructor and left public
 * for later change.
 */
package com.dalteto.uushop.beans;

public class FoundConfirmRst {
    public String id;
    public String again_is_agree;
    public String is_agree;

    public FoundConfirmRst(String id, String again_is_agree, String is_agree) {
        this.id = id;
        this.again_is_agree = again_is_agree;
        this.is_agree = is_agree;
    }
}
