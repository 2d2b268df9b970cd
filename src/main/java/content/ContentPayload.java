/*
 * Wraps one ContentInfoSource, from which the clip, source, flags and info are read.
 */
package content;

public final class ContentPayload {
    public final ContentInfoSource source;

    public ContentPayload(ContentInfoSource source) {
        this.source = source;
    }
}
