// Stand-in for Firebase Cloud Messaging's protobuf encoder holder (Firebase is not served).
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ProtoEncoderDoNotUse {
    public static final ProtobufEncoder ENCODER = new ProtobufEncoder();

    private ProtoEncoderDoNotUse() {
    }
}
