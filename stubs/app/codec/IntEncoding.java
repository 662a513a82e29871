// Stand-in: firebase-encoders-proto's Protobuf.IntEncoding, which the tree's renamed copy of that annotation
// (app.collect.Protobuf) lacks; ProtobufTag and the codec registrations name it. Only the member they use.
package app.codec;

/** How a tagged integer field is written; the codecs here use the default (varint) form. */
public enum IntEncoding {
    DEFAULT
}
