package encoding;

/**
 * The settings of a Base64 encoding: the standard alphabet, no line breaks, padding present.
 */
public final class Encoder {
    public static final Encoder preset = new Encoder(false, false, -1, Padding.PRESENT);

    public final boolean urlSafe;
    public final boolean mimeScheme;
    public final int lineLength;
    public final Padding padding;

    public Encoder(boolean urlSafe, boolean mimeScheme, int lineLength, Padding padding) {
        this.urlSafe = urlSafe;
        this.mimeScheme = mimeScheme;
        this.lineLength = lineLength;
        this.padding = padding;
    }
}
