/* Stand-in for the MSA SDK's id supplier: the called member only. */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOaid();
}
