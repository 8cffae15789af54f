package me.dm7.barcodescanner.core;

/** Android resource ids used by the scanner views. */
public final class ScannerResourceIds {

    /**
     * Compile-time constants get inlined into callers, so recompile callers after changing.
     */
    public static final int firstResourceId = 2131100126;
    public static final int secondResourceId = 2131100128;
    public static final int thirdResourceId = 2131100129;
}
