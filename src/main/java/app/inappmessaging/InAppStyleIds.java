package app.inappmessaging;

/**
 * Attribute resource ids of a styleable.
 */
public abstract class InAppStyleIds {
    /**
     * Order matters: styled attribute values are read back by index here.
     */
    public static final int[] styleIds = {2130969493, 2130969500};
}
