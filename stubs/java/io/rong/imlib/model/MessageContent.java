/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib.model.MessageContent): not the vendor's code.
 * The body of a chat message; each kind of content encodes itself as JSON bytes.
 */
package io.rong.imlib.model;

public abstract class MessageContent {

    /** The content as UTF-8 JSON; text-like contents carry their text under "content". */
    public abstract byte[] encode();
}
