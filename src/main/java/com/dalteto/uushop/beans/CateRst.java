/*
 * Wraps a single int type passed to the constructor.
 */
package com.dalteto.uushop.beans;

public class CateRst
{

    public CateRst(int type)
    {
        this.type = type;
    }

    public int type;

}
