/* Stand-in for Bonree APM's protobuf wrapper (not served by any registry): BrParser hands every
   parse on to the wrapped parser; the toByteArray trace hooks are no-ops. */
package com.bonree.sdk.agent.engine.external;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public class ProtoBufInstrumentation {

    public static void toByteArrayEnter(String name) {
    }

    public static void toByteArrayExit(String name) {
    }

    public static class BrParser<T extends MessageLite> extends AbstractParser<T> {

        private final Parser<T> parser;

        public BrParser(Parser<T> parser, String name) {
            this.parser = parser;
        }

        @Override
        public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parsePartialFrom(input, extensionRegistry);
        }
    }
}
