/*
 * Holds the IDs of two XML resources as int constants.
 */
package com.drarelia.turbo;

public final class R$xml {
    public static final int backup_rules = 2131886080;
    public static final int data_extraction_rules = 2131886081;

    private R$xml() {
    }
}
