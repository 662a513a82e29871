/*
 * Lists card brands as enum constants, each carrying a fixed name string that the private
 * constructor stores and getCardName returns; Kotlin's EnumEntries view of all constants is built
 * once from values() at class initialization.
 */
package app.cards;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CardBrand {
    AMEX("amex"),
    CARTEBANCAIRE("cartebancaire"),
    DINERS("diners"),
    DISCOVER("discover"),
    JCB("jcb"),
    MASTERCARD("mastercard"),
    MIR("mir"),
    UNIONPAY("unionpay"),
    VISA("visa"),
    GENERIC("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String cardName;

    private CardBrand(String cardName) {
        this.cardName = cardName;
    }

    @NotNull
    public final String getCardName() {
        return this.cardName;
    }
}
