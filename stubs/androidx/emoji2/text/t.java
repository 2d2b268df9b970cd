// Stand-in for androidx.emoji2's EmojiCompat config: holds its metadata loader.
package androidx.emoji2.text;

public class t {
    public final j_2 a;

    public t(j_2 loader) {
        this.a = loader;
    }
}
