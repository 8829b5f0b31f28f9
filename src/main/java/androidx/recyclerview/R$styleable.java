package androidx.recyclerview;

public final class R$styleable {
    /**
     * Attributes that can be used with a RecyclerView.
     */
    public static final int[] RecyclerView = { 16842948, 16842987, 16842993, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903637, 2130903920, 2130903995, 2130904001 };
}
