// Stand-in for firebase-encoders-proto's ProtobufEncoder (Firebase is not served): writes an
// object's public instance fields in declaration order as protobuf fields 1, 2, ...: whole
// numbers and booleans as varints, strings and byte arrays length-delimited, other objects as
// nested messages; null fields are left out.
package com.google.firebase.encoders.proto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;

public final class ProtobufEncoder {
    public void encode(Object value, OutputStream out) throws IOException {
        int number = 0;
        for (Field field : value.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            number++;
            Object fieldValue;
            try {
                fieldValue = field.get(value);
            } catch (IllegalAccessException e) {
                throw new IOException(e);
            }
            if (fieldValue == null) continue;
            // Float and Double miss this branch and end up as empty nested messages, where
            // Firebase writes them as fixed32 and fixed64; zero and false are still written here,
            // though Firebase leaves such defaults out.
            if (fieldValue instanceof Number && !(fieldValue instanceof Float || fieldValue instanceof Double)) {
                writeVarint(out, (number << 3));
                writeVarint(out, ((Number) fieldValue).longValue());
            } else if (fieldValue instanceof Boolean) {
                writeVarint(out, (number << 3));
                writeVarint(out, ((Boolean) fieldValue) ? 1 : 0);
            } else if (fieldValue instanceof Enum) {
                writeVarint(out, (number << 3));
                writeVarint(out, ((Enum<?>) fieldValue).ordinal());
            } else {
                byte[] bytes;
                if (fieldValue instanceof byte[]) {
                    bytes = (byte[]) fieldValue;
                } else if (fieldValue instanceof CharSequence) {
                    bytes = fieldValue.toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    ByteArrayOutputStream nested = new ByteArrayOutputStream();
                    encode(fieldValue, nested);
                    bytes = nested.toByteArray();
                }
                writeVarint(out, (number << 3) | 2);
                writeVarint(out, bytes.length);
                out.write(bytes);
            }
        }
    }

    private static void writeVarint(OutputStream out, long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
