/*
 * Defines the in-memory form of a notification message for the `im` schema, along with its binary
 * encoding and decoding. It holds a sender, a list of receivers, a message id, a send time, an
 * opaque content payload and three loosely typed extra slots. Encoding goes through NotifyContent:
 * the Builder collects field values, buildPartial copies them into an immutable message, and
 * writeTo/getSerializedSize turn the message into bytes. Decoding runs the other way: the static
 * PARSER reaches the parsing constructor, which reads tagged fields into the same private fields.
 * The two enums convert the raw wire numbers of the role and content-type fields to constants. The
 * static initializer at the bottom builds the descriptors that reflection, the field accessor
 * table and the enum descriptor lookups all depend on, so it has to run before any
 * descriptor-based call.
 */
package im;

import com.bonree.sdk.agent.engine.external.ProtoBufInstrumentation;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Holder class that owns the file descriptor, the NotifyContent message descriptor and its field
 * accessor table, all set once in the static initializer. Every descriptor lookup in the nested
 * types reaches this class through getDescriptor.
 */
public final class NotifyContentOuterClass {

    /**
     * Only static members are used, so no instance is ever created.
     */
    private NotifyContentOuterClass() {
    }

    /**
     * The schema declares no extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast picks the lite overload, so both overloads do the same nothing.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Protobuf enum {@code im.ContentType}
     */
    public enum ContentType implements ProtocolMessageEnum {
        /**
         * <code>Json = 0;</code>
         */
        Json(0),
        /**
         * <code>PB = 1;</code>
         */
        PB(1),
        /**
         * Stands for any number read off the wire that is neither 0 nor 1. It is returned by the
         * message getters but has no wire number of its own.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>Json = 0;</code>
         */
        public static final int Json_VALUE = 0;
        /**
         * <code>PB = 1;</code>
         */
        public static final int PB_VALUE = 1;


        /**
         * Only the two declared constants have a number; UNRECOGNIZED throws, because the actual
         * unknown number lives in the message's raw int field and not in the enum.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ContentType valueOf(int value) {
            // Kept for callers that use the older name. The message and builder getters still call
            // it, under a deprecation suppression.
            return forNumber(value);
        }

        /**
         * Maps a wire number to a constant, or returns null for any other value. For example,
         * forNumber(2) is null, which the message getters then turn into UNRECOGNIZED.
         */
        public static ContentType forNumber(int value) {
            switch (value) {
                case 0:
                    return Json;
                case 1:
                    return PB;
                default:
                    return null;
            }
        }

        /**
         * Gives the protobuf runtime a number-to-constant lookup that uses the same rules as
         * forNumber.
         */
        public static Internal.EnumLiteMap<ContentType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * A single shared lookup instance; it holds no state beyond delegating to forNumber.
         */
        private static final Internal.EnumLiteMap<
                ContentType> internalValueMap =
                new Internal.EnumLiteMap<ContentType>() {
                    public ContentType findValueByNumber(int number) {
                        return ContentType.forNumber(number);
                    }
                };

        /**
         * Uses ordinal() as the index into the descriptor's value list, so the declaration order
         * of the constants has to match the order in the schema.
         */
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // ContentType is the second enum in the file descriptor (index 1); Role is at index 0.
            // Reordering the schema's enums would break both lookups.
            return NotifyContentOuterClass.getDescriptor().getEnumTypes().get(1);
        }

        /**
         * Cached once, because values() returns a fresh array copy on every call.
         */
        private static final ContentType[] VALUES = values();

        /**
         * Reverse lookup from a reflection descriptor to a constant, used by descriptor-driven
         * code such as the field accessor table.
         */
        public static ContentType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Rejects a descriptor that belongs to another enum (for example Role's), since its
            // index would point at the wrong constant.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 marks a value the runtime does not know, which maps to UNRECOGNIZED.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Relies on VALUES being in the same order as the descriptor's values; index 1 gives
            // PB.
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private ContentType(int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code im.Role}
     */
    public enum Role implements ProtocolMessageEnum {
        /**
         * <pre>
         *默认值
         * </pre>
         *
         * <code>NoneRole = 0;</code>
         */
        NoneRole(0),
        /**
         * <code>JID = 1;</code>
         */
        JID(1),
        /**
         * <code>User = 2;</code>
         */
        User(2),
        /**
         * <code>Room = 3;</code>
         */
        Room(3),
        /**
         * <code>Tag = 4;</code>
         */
        Tag(4),
        /**
         * <code>Server = 5;</code>
         */
        Server(5),
        /**
         * <code>VGroup = 6;</code>
         */
        VGroup(6),
        /**
         * <code>Device = 7;</code>
         */
        Device(7),
        /**
         * <code>Connect = 8;</code>
         */
        Connect(8),
        /**
         * Stands for any received role number outside 0 to 8; the raw number is still kept in the
         * message's int field.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         默认值
         * </pre>
         *
         * <code>NoneRole = 0;</code>
         */
        public static final int NoneRole_VALUE = 0;
        /**
         * <code>JID = 1;</code>
         */
        public static final int JID_VALUE = 1;
        /**
         * <code>User = 2;</code>
         */
        public static final int User_VALUE = 2;
        /**
         * <code>Room = 3;</code>
         */
        public static final int Room_VALUE = 3;
        /**
         * <code>Tag = 4;</code>
         */
        public static final int Tag_VALUE = 4;
        /**
         * <code>Server = 5;</code>
         */
        public static final int Server_VALUE = 5;
        /**
         * <code>VGroup = 6;</code>
         */
        public static final int VGroup_VALUE = 6;
        /**
         * <code>Device = 7;</code>
         */
        public static final int Device_VALUE = 7;
        /**
         * <code>Connect = 8;</code>
         */
        public static final int Connect_VALUE = 8;


        /**
         * Same rule as ContentType.getNumber: only the nine declared roles have a number.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Role valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number outside 0 to 8. For example, forNumber(9) is null, and
         * getSenderType then reports UNRECOGNIZED while getSenderTypeValue still returns 9.
         */
        public static Role forNumber(int value) {
            switch (value) {
                case 0:
                    return NoneRole;
                case 1:
                    return JID;
                case 2:
                    return User;
                case 3:
                    return Room;
                case 4:
                    return Tag;
                case 5:
                    return Server;
                case 6:
                    return VGroup;
                case 7:
                    return Device;
                case 8:
                    return Connect;
                default:
                    return null;
            }
        }

        /**
         * Runtime lookup from number to Role, backed by forNumber.
         */
        public static Internal.EnumLiteMap<Role>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                Role> internalValueMap =
                new Internal.EnumLiteMap<Role>() {
                    public Role findValueByNumber(int number) {
                        return Role.forNumber(number);
                    }
                };

        /**
         * Index by ordinal, so the constant order from NoneRole to Connect must match the schema's
         * value order.
         */
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Role is the first enum type in the file descriptor (index 0).
            return NotifyContentOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached copy of values(), so valueOf(descriptor) does not allocate.
         */
        private static final Role[] VALUES = values();

        /**
         * Checks that the descriptor belongs to Role, then maps index -1 to UNRECOGNIZED and any
         * other index to the constant at that position.
         */
        public static Role valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private Role(int value) {
            this.value = value;
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * take either one. The int-valued enum getters expose the raw wire number, while the
     * enum-valued getters map unknown numbers to UNRECOGNIZED.
     */
    public interface NotifyContentOrBuilder extends MessageOrBuilder {

        /**
         * <code>string type = 1;</code>
         */
        String getType();

        /**
         * <code>string type = 1;</code>
         */
        ByteString
        getTypeBytes();

        /**
         * <code>.im.Role sender_type = 2;</code>
         */
        int getSenderTypeValue();

        /**
         * <code>.im.Role sender_type = 2;</code>
         */
        Role getSenderType();

        /**
         * <pre>
         发送者的id
         * </pre>
         *
         * <code>string sender_id = 3;</code>
         */
        String getSenderId();

        /**
         * <pre>
         发送者的id
         * </pre>
         *
         * <code>string sender_id = 3;</code>
         */
        ByteString
        getSenderIdBytes();

        /**
         * <code>.im.Role receiver_type = 4;</code>
         */
        int getReceiverTypeValue();

        /**
         * <code>.im.Role receiver_type = 4;</code>
         */
        Role getReceiverType();

        /**
         * <pre>
         接收者的id
         * </pre>
         *
         * <code>repeated string receiver_id = 5;</code>
         */
        List<String>
        getReceiverIdList();

        /**
         * <pre>
         接收者的id
         * </pre>
         *
         * <code>repeated string receiver_id = 5;</code>
         */
        int getReceiverIdCount();

        /**
         * <pre>
         接收者的id
         * </pre>
         *
         * <code>repeated string receiver_id = 5;</code>
         */
        String getReceiverId(int index);

        /**
         * <pre>
         接收者的id
         * </pre>
         *
         * <code>repeated string receiver_id = 5;</code>
         */
        ByteString
        getReceiverIdBytes(int index);

        /**
         * <pre>
         * 消息id
         * </pre>
         *
         * <code>string msg_id = 6;</code>
         */
        String getMsgId();

        /**
         * <pre>
         * 消息id
         * </pre>
         *
         * <code>string msg_id = 6;</code>
         */
        ByteString
        getMsgIdBytes();

        /**
         * <code>int64 send_time = 7;</code>
         */
        long getSendTime();

        /**
         * <code>.im.ContentType content_type = 8;</code>
         */
        int getContentTypeValue();

        /**
         * <code>.im.ContentType content_type = 8;</code>
         */
        ContentType getContentType();

        /**
         * <pre>
         消息内容
         * </pre>
         *
         * <code>bytes content = 9;</code>
         */
        ByteString getContent();

        /**
         * <pre>
         其他数据
         * </pre>
         *
         * <code>bytes b_extra = 10;</code>
         */
        ByteString getBExtra();

        /**
         * <pre>
         其他数据
         * </pre>
         *
         * <code>string s_extra = 11;</code>
         */
        String getSExtra();

        /**
         * <pre>
         其他数据
         * </pre>
         *
         * <code>string s_extra = 11;</code>
         */
        ByteString
        getSExtraBytes();

        /**
         * <pre>
         其他数据
         * </pre>
         *
         * <code>int64 i_extra = 12;</code>
         */
        long getIExtra();
    }

    /**
     * Protobuf type {@code im.NotifyContent}
     */
    public static final class NotifyContent extends
            GeneratedMessageV3 implements
            NotifyContentOrBuilder {
        /**
         * Fixed at 0; Java serialization of the message goes through the superclass, not through
         * this class's field layout.
         */
        private static final long serialVersionUID = 0L;

        // Use NotifyContent.newBuilder() to construct.
        private NotifyContent(GeneratedMessageV3.Builder<?> builder) {
            // Sets up only the superclass state; Builder.buildPartial then assigns each field
            // directly on the new instance.
            super(builder);
        }

        /**
         * Sets the proto3 defaults: empty strings and bytes, zero numbers, and enum number 0
         * (NoneRole, Json). DEFAULT_INSTANCE uses this constructor, and the parsing constructor
         * starts from it through this().
         */
        private NotifyContent() {
            type_ = "";
            senderType_ = 0;
            senderId_ = "";
            receiverType_ = 0;
            receiverId_ = LazyStringArrayList.EMPTY;
            msgId_ = "";
            sendTime_ = 0L;
            contentType_ = 0;
            content_ = ByteString.EMPTY;
            bExtra_ = ByteString.EMPTY;
            sExtra_ = "";
            iExtra_ = 0L;
        }

        /**
         * Always reports an empty set. Together with the parser skipping unknown tags and the
         * Builder ignoring unknown-field setters, fields outside this schema are lost after a
         * parse and re-encode.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Decodes one message by reading tags until the input ends, filling the fields as it goes.
         * When the same singular field occurs more than once, the last value wins; when
         * receiver_id repeats, each value is appended in the order it was read.
         */
        private NotifyContent(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x10 records that receiverId_ has been replaced by a private, growable list
            // during this parse.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type. readTag returns 0 once the input
                    // is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are skipped, not kept
                            if (!input.skipField(tag)) {
                                // skipField returns false on an end-group tag, which also ends
                                // this message.
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 = field 1 << 3 | wire type 2 (length-delimited). The
                        // UTF-8-checked read makes malformed text fail the whole parse with
                        // InvalidProtocolBufferException.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            type_ = s;
                            break;
                        }
                        // Tag 16 = field 2 << 3 | wire type 0 (varint). The raw number is stored
                        // without checking it against Role, so unknown roles survive the round
                        // trip.
                        case 16: {
                            int rawValue = input.readEnum();

                            senderType_ = rawValue;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            senderId_ = s;
                            break;
                        }
                        // Tag 32 = field 4, varint; handled the same way as sender_type.
                        case 32: {
                            int rawValue = input.readEnum();

                            receiverType_ = rawValue;
                            break;
                        }
                        // Tag 42 = field 5, length-delimited. Each occurrence carries one receiver
                        // id.
                        case 42: {
                            String s = input.readStringRequireUtf8();
                            // On the first receiver id, the shared empty list is replaced by a new
                            // list; appending to LazyStringArrayList.EMPTY itself is not possible.
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                receiverId_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            receiverId_.add(s);
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            msgId_ = s;
                            break;
                        }
                        // Tag 56 = field 7 << 3 | 0; read as a signed 64-bit varint.
                        case 56: {

                            sendTime_ = input.readInt64();
                            break;
                        }
                        // Tag 64 = field 8, varint; like the Role fields, unknown content-type
                        // numbers are kept as they are.
                        case 64: {
                            int rawValue = input.readEnum();

                            contentType_ = rawValue;
                            break;
                        }
                        // Tag 74 = field 9, length-delimited. The payload is kept as raw bytes
                        // with no UTF-8 check.
                        case 74: {

                            content_ = input.readBytes();
                            break;
                        }
                        // Tag 82 = field 10, raw bytes.
                        case 82: {

                            bExtra_ = input.readBytes();
                            break;
                        }
                        // Tag 90 = field 11, UTF-8-checked string.
                        case 90: {
                            String s = input.readStringRequireUtf8();

                            sExtra_ = s;
                            break;
                        }
                        // Tag 96 = field 12 << 3 | 0, a signed 64-bit varint.
                        case 96: {

                            iExtra_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so Builder.mergeFrom can merge the fields
                // that were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so callers see a single protobuf exception type
                // that still carries the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so any message that escapes this constructor, partial or
                // not, exposes only a read-only receiver list.
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    receiverId_ = receiverId_.getUnmodifiableView();
                }
                // Freezes any extension storage held by the superclass; this schema declares no
                // extensions.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Set by the outer static initializer; it is null if called before that initializer
            // has finished.
            return NotifyContentOuterClass.internal_static_im_NotifyContent_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table binds reflection names to this class's getters and the Builder's
            // setters on first use; later calls return the already initialized table.
            return NotifyContentOuterClass.internal_static_im_NotifyContent_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NotifyContent.class, Builder.class);
        }

        /**
         * Not read anywhere in the message; buildPartial sets it to 0.
         */
        private int bitField0_;
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a UTF-8 ByteString, whichever form was last requested. It is
         * volatile, so a cached conversion written by one thread is seen whole by others.
         */
        private volatile Object type_;

        /**
         * <code>string type = 1;</code>
         */
        public String getType() {
            // Returns the String form; if the field holds bytes, it decodes them once and caches
            // the String in place of the bytes.
            Object ref = type_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                type_ = s;
                return s;
            }
        }

        /**
         * <code>string type = 1;</code>
         */
        public ByteString
        getTypeBytes() {
            // Returns the byte form; if the field holds a String, it encodes it and caches the
            // bytes. writeTo and getSerializedSize call this to test for emptiness, which leaves
            // the field in byte form.
            Object ref = type_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                type_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SENDER_TYPE_FIELD_NUMBER = 2;
        private int senderType_;

        /**
         * <code>.im.Role sender_type = 2;</code>
         */
        public int getSenderTypeValue() {
            return senderType_;
        }

        /**
         * <code>.im.Role sender_type = 2;</code>
         */
        public Role getSenderType() {
            // Unknown numbers give UNRECOGNIZED here; getSenderTypeValue returns the number
            // itself.
            @SuppressWarnings("deprecation")
            Role result = Role.valueOf(senderType_);
            return result == null ? Role.UNRECOGNIZED : result;
        }

        public static final int SENDER_ID_FIELD_NUMBER = 3;
        /**
         * Dual String/ByteString storage, converted and cached the same way as type_.
         */
        private volatile Object senderId_;

        /**
         * <pre>
         发送者的id
         * </pre>
         *
         * <code>string sender_id = 3;</code>
         */
        public String getSenderId() {
            // Decodes and caches as getType does.
            Object ref = senderId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                senderId_ = s;
                return s;
            }
        }

        /**
         * <pre>
         发送者的id
         * </pre>
         *
         * <code>string sender_id = 3;</code>
         */
        public ByteString
        getSenderIdBytes() {
            // Encodes and caches as getTypeBytes does.
            Object ref = senderId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                senderId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int RECEIVER_TYPE_FIELD_NUMBER = 4;
        private int receiverType_;

        /**
         * <code>.im.Role receiver_type = 4;</code>
         */
        public int getReceiverTypeValue() {
            return receiverType_;
        }

        /**
         * <code>.im.Role receiver_type = 4;</code>
         */
        public Role getReceiverType() {
            // Same mapping as getSenderType, applied to receiver_type.
            @SuppressWarnings("deprecation")
            Role result = Role.valueOf(receiverType_);
            return result == null ? Role.UNRECOGNIZED : result;
        }

        public static final int RECEIVER_ID_FIELD_NUMBER = 5;
        /**
         * After parsing or building, this is either the shared empty list or an unmodifiable view,
         * so the message cannot be changed through it.
         */
        private LazyStringList receiverId_;

        /**
         * <pre>
         接收者的id
         * </pre>
         *
         * <code>repeated string receiver_id = 5;</code>
         */
        public ProtocolStringList
        getReceiverIdList() {
            // Returns the stored list itself; it is already read-only (see receiverId_).
            return receiverId_;
        }

        /**
         * <pre>
         接收者的id
         * </pre>
         *
         * <code>repeated string receiver_id = 5;</code>
         */
        public int getReceiverIdCount() {
            return receiverId_.size();
        }

        /**
         * <pre>
         接收者的id
         * </pre>
         *
         * <code>repeated string receiver_id = 5;</code>
         */
        public String getReceiverId(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getReceiverIdCount() - 1.
            return receiverId_.get(index);
        }

        /**
         * <pre>
         接收者的id
         * </pre>
         *
         * <code>repeated string receiver_id = 5;</code>
         */
        public ByteString
        getReceiverIdBytes(int index) {
            // Returns the UTF-8 bytes of one element, converting it from a String when needed.
            return receiverId_.getByteString(index);
        }

        public static final int MSG_ID_FIELD_NUMBER = 6;
        /**
         * Dual String/ByteString storage, converted and cached the same way as type_.
         */
        private volatile Object msgId_;

        /**
         * <pre>
         * 消息id
         * </pre>
         *
         * <code>string msg_id = 6;</code>
         */
        public String getMsgId() {
            // Decodes and caches as getType does.
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                msgId_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 消息id
         * </pre>
         *
         * <code>string msg_id = 6;</code>
         */
        public ByteString
        getMsgIdBytes() {
            // Encodes and caches as getTypeBytes does.
            Object ref = msgId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                msgId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SEND_TIME_FIELD_NUMBER = 7;
        /**
         * Written only when nonzero; 0 and "never set" read back the same.
         */
        private long sendTime_;

        /**
         * <code>int64 send_time = 7;</code>
         */
        public long getSendTime() {
            return sendTime_;
        }

        public static final int CONTENT_TYPE_FIELD_NUMBER = 8;
        private int contentType_;

        /**
         * <code>.im.ContentType content_type = 8;</code>
         */
        public int getContentTypeValue() {
            return contentType_;
        }

        /**
         * <code>.im.ContentType content_type = 8;</code>
         */
        public ContentType getContentType() {
            // Maps 0 to Json and 1 to PB; any other number gives UNRECOGNIZED.
            @SuppressWarnings("deprecation")
            ContentType result = ContentType.valueOf(contentType_);
            return result == null ? ContentType.UNRECOGNIZED : result;
        }

        public static final int CONTENT_FIELD_NUMBER = 9;
        /**
         * Opaque payload bytes; never decoded as text in this class.
         */
        private ByteString content_;

        /**
         * <pre>
         消息内容
         * </pre>
         *
         * <code>bytes content = 9;</code>
         */
        public ByteString getContent() {
            return content_;
        }

        public static final int B_EXTRA_FIELD_NUMBER = 10;
        private ByteString bExtra_;

        /**
         * <pre>
         其他数据
         * </pre>
         *
         * <code>bytes b_extra = 10;</code>
         */
        public ByteString getBExtra() {
            return bExtra_;
        }

        public static final int S_EXTRA_FIELD_NUMBER = 11;
        /**
         * Dual String/ByteString storage, converted and cached the same way as type_.
         */
        private volatile Object sExtra_;

        /**
         * <pre>
         其他数据
         * </pre>
         *
         * <code>string s_extra = 11;</code>
         */
        public String getSExtra() {
            // Decodes and caches as getType does.
            Object ref = sExtra_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                sExtra_ = s;
                return s;
            }
        }

        /**
         * <pre>
         其他数据
         * </pre>
         *
         * <code>string s_extra = 11;</code>
         */
        public ByteString
        getSExtraBytes() {
            // Encodes and caches as getTypeBytes does.
            Object ref = sExtra_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sExtra_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int I_EXTRA_FIELD_NUMBER = 12;
        private long iExtra_;

        /**
         * <pre>
         其他数据
         * </pre>
         *
         * <code>int64 i_extra = 12;</code>
         */
        public long getIExtra() {
            return iExtra_;
        }

        /**
         * -1 = not computed yet, 0 = known false, 1 = known true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // The schema has no required fields and no sub-messages, so the first call records
            // true and every later call returns it.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in ascending field-number order and leaves out any field equal to its
         * proto3 default, because a reader restores defaults anyway. For example, a message with
         * only msg_id "x" set encodes as tag 50, length 1, then the single byte of "x".
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Calling getTypeBytes first caches the byte form, so writeString can copy bytes
            // rather than encode the String again.
            if (!getTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, type_);
            }
            // Role number 0 (NoneRole) is the default and is left out. Unrecognized numbers such
            // as 9 are still written, because the raw int is used.
            if (senderType_ != Role.NoneRole.getNumber()) {
                output.writeEnum(2, senderType_);
            }
            if (!getSenderIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, senderId_);
            }
            if (receiverType_ != Role.NoneRole.getNumber()) {
                output.writeEnum(4, receiverType_);
            }
            // Each receiver id is written as its own field-5 record; repeated strings are never
            // packed. An empty list writes nothing.
            for (int i = 0; i < receiverId_.size(); i++) {
                GeneratedMessageV3.writeString(output, 5, receiverId_.getRaw(i));
            }
            if (!getMsgIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, msgId_);
            }
            if (sendTime_ != 0L) {
                output.writeInt64(7, sendTime_);
            }
            // Number 0 (Json) is the default and is left out; PB and unknown numbers are written.
            if (contentType_ != ContentType.Json.getNumber()) {
                output.writeEnum(8, contentType_);
            }
            // Byte fields are tested directly; they have no String form to convert.
            if (!content_.isEmpty()) {
                output.writeBytes(9, content_);
            }
            if (!bExtra_.isEmpty()) {
                output.writeBytes(10, bExtra_);
            }
            if (!getSExtraBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, sExtra_);
            }
            if (iExtra_ != 0L) {
                output.writeInt64(12, iExtra_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1. Because the message is immutable, the first computed size
            // is reused by every later call.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Each branch mirrors the matching condition in writeTo; if the two disagree, the
            // computed size will not match the bytes written.
            size = 0;
            if (!getTypeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, type_);
            }
            if (senderType_ != Role.NoneRole.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(2, senderType_);
            }
            if (!getSenderIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, senderId_);
            }
            if (receiverType_ != Role.NoneRole.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(4, receiverType_);
            }
            {
                // Sums the length prefix plus the bytes of each receiver id, without tags. For
                // example, for "a" and "bc": 2 + 3 = 5.
                int dataSize = 0;
                for (int i = 0; i < receiverId_.size(); i++) {
                    dataSize += computeStringSizeNoTag(receiverId_.getRaw(i));
                }
                size += dataSize;
                // Adds one tag byte per element, since tag 42 fits in one varint byte. In the
                // example above, 5 + 2 = 7 bytes in total.
                size += 1 * getReceiverIdList().size();
            }
            if (!getMsgIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, msgId_);
            }
            if (sendTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(7, sendTime_);
            }
            if (contentType_ != ContentType.Json.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(8, contentType_);
            }
            if (!content_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(9, content_);
            }
            if (!bExtra_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(10, bExtra_);
            }
            if (!getSExtraBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, sExtra_);
            }
            if (iExtra_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(12, iExtra_);
            }
            // Cached so later calls, including the delimited and byte-array writers, skip the
            // recomputation.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Same instance short-circuits before any string decoding.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NotifyContent)) {
                // Other message types fall back to the superclass's descriptor-based comparison.
                return super.equals(obj);
            }
            NotifyContent other = (NotifyContent) obj;

            // Strings are compared in decoded form, so a field held as bytes and one held as a
            // String with the same text compare equal.
            if (!getType()
                    .equals(other.getType())) {
                return false;
            }
            // Enums are compared by raw number, so two different unknown roles (for example 9 and
            // 10) are not equal, even though both read as UNRECOGNIZED.
            if (senderType_ != other.senderType_) {
                return false;
            }
            if (!getSenderId()
                    .equals(other.getSenderId())) {
                return false;
            }
            if (receiverType_ != other.receiverType_) {
                return false;
            }
            // Compares the lists element by element, in order; the same ids in a different order
            // are not equal.
            if (!getReceiverIdList()
                    .equals(other.getReceiverIdList())) {
                return false;
            }
            if (!getMsgId()
                    .equals(other.getMsgId())) {
                return false;
            }
            if (getSendTime()
                    != other.getSendTime()) {
                return false;
            }
            if (contentType_ != other.contentType_) {
                return false;
            }
            if (!getContent()
                    .equals(other.getContent())) {
                return false;
            }
            if (!getBExtra()
                    .equals(other.getBExtra())) {
                return false;
            }
            if (!getSExtra()
                    .equals(other.getSExtra())) {
                return false;
            }
            if (getIExtra()
                    != other.getIExtra()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means "not computed yet"; a hash that happens to come out as 0 is recomputed on
            // each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Seeds the hash with the descriptor, then mixes in each field number and value, so
            // equal values in different fields give different contributions.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getType().hashCode();
            hash = (37 * hash) + SENDER_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + senderType_;
            hash = (37 * hash) + SENDER_ID_FIELD_NUMBER;
            hash = (53 * hash) + getSenderId().hashCode();
            hash = (37 * hash) + RECEIVER_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + receiverType_;
            // An empty receiver list adds nothing, which keeps the hash the same whether or not
            // the field was ever touched.
            if (getReceiverIdCount() > 0) {
                hash = (37 * hash) + RECEIVER_ID_FIELD_NUMBER;
                hash = (53 * hash) + getReceiverIdList().hashCode();
            }
            hash = (37 * hash) + MSG_ID_FIELD_NUMBER;
            hash = (53 * hash) + getMsgId().hashCode();
            hash = (37 * hash) + SEND_TIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSendTime());
            hash = (37 * hash) + CONTENT_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + contentType_;
            hash = (37 * hash) + CONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getContent().hashCode();
            hash = (37 * hash) + B_EXTRA_FIELD_NUMBER;
            hash = (53 * hash) + getBExtra().hashCode();
            hash = (37 * hash) + S_EXTRA_FIELD_NUMBER;
            hash = (53 * hash) + getSExtra().hashCode();
            hash = (37 * hash) + I_EXTRA_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getIExtra());
            // unknownFields comes from the superclass; it takes part in the hash here although
            // equals above does not compare it.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parse overloads go through PARSER, the instrumentation wrapper built around
         * PARSER_REAL, rather than calling PARSER_REAL directly.
         */
        public static NotifyContent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotifyContent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotifyContent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotifyContent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream variants report read failures as IOException, not only
         * InvalidProtocolBufferException.
         */
        public static NotifyContent parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static NotifyContent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and parses exactly that many bytes, so several
         * messages can follow each other on one stream.
         */
        public static NotifyContent parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static NotifyContent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static NotifyContent parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static NotifyContent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // The default instance's toBuilder yields a fresh empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(NotifyContent prototype) {
            // Starts empty and merges only the prototype's non-default fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Copying from the default instance would only copy defaults, so a new empty Builder
            // is returned directly.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // The parent is notified of changes through onChanged when this builder is nested
            // inside another builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code im.NotifyContent}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                NotifyContentOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return NotifyContentOuterClass.internal_static_im_NotifyContent_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return NotifyContentOuterClass.internal_static_im_NotifyContent_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                NotifyContent.class, Builder.class);
            }

            /**
             * Builders are created through newBuilder or toBuilder; the constructor is private.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The message has no sub-message fields, so there are no nested field builders to
             * create, even when the runtime flag asks for them.
             */
            private void maybeForceBuilderInitialization() {
                if (NotifyContent.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Resets every field to the same defaults the message constructor uses.
                super.clear();
                type_ = "";

                senderType_ = 0;

                senderId_ = "";

                receiverType_ = 0;

                // Back to the shared empty list; clearing bit 0x10 makes the next add copy the
                // list first.
                receiverId_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                msgId_ = "";

                sendTime_ = 0L;

                contentType_ = 0;

                content_ = ByteString.EMPTY;

                bExtra_ = ByteString.EMPTY;

                sExtra_ = "";

                iExtra_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return NotifyContentOuterClass.internal_static_im_NotifyContent_descriptor;
            }

            @Override
            public NotifyContent getDefaultInstanceForType() {
                return NotifyContent.getDefaultInstance();
            }

            @Override
            public NotifyContent build() {
                // isInitialized is always true here, so this never throws; it behaves the same as
                // buildPartial.
                NotifyContent result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NotifyContent buildPartial() {
                // Copies the builder's values into a new message. Strings and bytes are shared by
                // reference, which is acceptable because String and ByteString are immutable.
                NotifyContent result = new NotifyContent(this);
                result.type_ = type_;
                result.senderType_ = senderType_;
                result.senderId_ = senderId_;
                result.receiverType_ = receiverType_;
                // Freezes the builder's list and clears bit 0x10, so the built message and the
                // builder share a read-only list, and any later builder edit copies it first.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    receiverId_ = receiverId_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.receiverId_ = receiverId_;
                result.msgId_ = msgId_;
                result.sendTime_ = sendTime_;
                result.contentType_ = contentType_;
                result.content_ = content_;
                result.bExtra_ = bExtra_;
                result.sExtra_ = sExtra_;
                result.iExtra_ = iExtra_;
                // The message does not track field presence, so its bit field is zeroed.
                result.bitField0_ = 0;
                // Marks this builder as built, so the runtime can tell later changes from the
                // state already handed out.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Takes the typed field-by-field merge when possible; other message types go
                // through the superclass's reflection-based merge.
                if (other instanceof NotifyContent) {
                    return mergeFrom((NotifyContent) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(NotifyContent other) {
                // Merging the default instance changes nothing, so the call returns early without
                // firing onChanged.
                if (other == NotifyContent.getDefaultInstance()) {
                    return this;
                }
                // Proto3 merge rule: only non-default fields of other overwrite this builder. An
                // empty string in other therefore cannot clear a value already set here.
                if (!other.getType().isEmpty()) {
                    type_ = other.type_;
                    onChanged();
                }
                // 0 (NoneRole) counts as unset; other numbers, including unknown ones, are copied
                // through the raw-value setter.
                if (other.senderType_ != 0) {
                    setSenderTypeValue(other.getSenderTypeValue());
                }
                if (!other.getSenderId().isEmpty()) {
                    senderId_ = other.senderId_;
                    onChanged();
                }
                if (other.receiverType_ != 0) {
                    setReceiverTypeValue(other.getReceiverTypeValue());
                }
                // Receiver ids are appended, not replaced. For example, merging ["c"] into a
                // builder holding ["a","b"] gives ["a","b","c"].
                if (!other.receiverId_.isEmpty()) {
                    if (receiverId_.isEmpty()) {
                        // With an empty builder list, the other message's read-only list is
                        // shared, and bit 0x10 is cleared so the next edit copies it.
                        receiverId_ = other.receiverId_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        // Copies the current list into a private growable one before appending,
                        // unless that has already happened.
                        ensureReceiverIdIsMutable();
                        receiverId_.addAll(other.receiverId_);
                    }
                    onChanged();
                }
                if (!other.getMsgId().isEmpty()) {
                    msgId_ = other.msgId_;
                    onChanged();
                }
                if (other.getSendTime() != 0L) {
                    setSendTime(other.getSendTime());
                }
                if (other.contentType_ != 0) {
                    setContentTypeValue(other.getContentTypeValue());
                }
                // Compares by reference to the shared empty instance, so only payloads that are a
                // different object than ByteString.EMPTY are copied.
                if (other.getContent() != ByteString.EMPTY) {
                    setContent(other.getContent());
                }
                if (other.getBExtra() != ByteString.EMPTY) {
                    setBExtra(other.getBExtra());
                }
                if (!other.getSExtra().isEmpty()) {
                    sExtra_ = other.sExtra_;
                    onChanged();
                }
                if (other.getIExtra() != 0L) {
                    setIExtra(other.getIExtra());
                }
                // Fires once more after all fields, even when other only had defaults.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                NotifyContent parsedMessage = null;
                try {
                    // Parses a whole message first and merges it afterwards, rather than writing
                    // into this builder while reading.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, keeps the fields read so far, so the finally block merges
                    // them before the exception reaches the caller.
                    parsedMessage = (NotifyContent) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        // Runs on success and on failure; on failure, the fields read before the
                        // error are kept in this builder.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Only bit 0x10 is used: it is set while receiverId_ is a private, growable list owned
             * by this builder.
             */
            private int bitField0_;

            /**
             * Holds a String or a ByteString, like the message field, but is not volatile because
             * builders are not shared between threads.
             */
            private Object type_ = "";

            /**
             * <code>string type = 1;</code>
             */
            public String getType() {
                // Decodes cached bytes once and stores the String back.
                Object ref = type_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    type_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string type = 1;</code>
             */
            public ByteString
            getTypeBytes() {
                // Encodes once and stores the bytes back, so repeated calls reuse them.
                Object ref = type_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    type_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string type = 1;</code>
             */
            public Builder setType(
                    String value) {
                // Null is rejected; proto3 strings have no null state, and clearType restores the
                // empty default.
                if (value == null) {
                    throw new NullPointerException();
                }

                type_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string type = 1;</code>
             */
            public Builder clearType() {

                // Takes the default from the default instance, which is the empty string.
                type_ = getDefaultInstance().getType();
                onChanged();
                return this;
            }

            /**
             * <code>string type = 1;</code>
             */
            public Builder setTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so the
                // field can always be decoded as text later.
                checkByteStringIsUtf8(value);

                type_ = value;
                onChanged();
                return this;
            }

            /**
             * Raw enum number; 0 is NoneRole.
             */
            private int senderType_ = 0;

            /**
             * <code>.im.Role sender_type = 2;</code>
             */
            public int getSenderTypeValue() {
                return senderType_;
            }

            /**
             * <code>.im.Role sender_type = 2;</code>
             */
            public Builder setSenderTypeValue(int value) {
                // Accepts any int without checking it against Role, matching what the parser
                // stores.
                senderType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.im.Role sender_type = 2;</code>
             */
            public Role getSenderType() {
                @SuppressWarnings("deprecation")
                Role result = Role.valueOf(senderType_);
                return result == null ? Role.UNRECOGNIZED : result;
            }

            /**
             * <code>.im.Role sender_type = 2;</code>
             */
            public Builder setSenderType(Role value) {
                // Null is rejected; passing UNRECOGNIZED throws from getNumber instead.
                if (value == null) {
                    throw new NullPointerException();
                }

                senderType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.im.Role sender_type = 2;</code>
             */
            public Builder clearSenderType() {

                // Resets to 0, which is NoneRole.
                senderType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Dual String/ByteString storage, like type_.
             */
            private Object senderId_ = "";

            /**
             * <pre>
             发送者的id
             * </pre>
             *
             * <code>string sender_id = 3;</code>
             */
            public String getSenderId() {
                // Decodes and caches as the builder's getType does.
                Object ref = senderId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    senderId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             发送者的id
             * </pre>
             *
             * <code>string sender_id = 3;</code>
             */
            public ByteString
            getSenderIdBytes() {
                // Encodes and caches as the builder's getTypeBytes does.
                Object ref = senderId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    senderId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             发送者的id
             * </pre>
             *
             * <code>string sender_id = 3;</code>
             */
            public Builder setSenderId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                senderId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             发送者的id
             * </pre>
             *
             * <code>string sender_id = 3;</code>
             */
            public Builder clearSenderId() {

                // Restores the empty default taken from the default instance.
                senderId_ = getDefaultInstance().getSenderId();
                onChanged();
                return this;
            }

            /**
             * <pre>
             发送者的id
             * </pre>
             *
             * <code>string sender_id = 3;</code>
             */
            public Builder setSenderIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same UTF-8 check as setTypeBytes.
                checkByteStringIsUtf8(value);

                senderId_ = value;
                onChanged();
                return this;
            }

            private int receiverType_ = 0;

            /**
             * <code>.im.Role receiver_type = 4;</code>
             */
            public int getReceiverTypeValue() {
                return receiverType_;
            }

            /**
             * <code>.im.Role receiver_type = 4;</code>
             */
            public Builder setReceiverTypeValue(int value) {
                // Stores any int, including numbers Role does not define.
                receiverType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.im.Role receiver_type = 4;</code>
             */
            public Role getReceiverType() {
                @SuppressWarnings("deprecation")
                Role result = Role.valueOf(receiverType_);
                return result == null ? Role.UNRECOGNIZED : result;
            }

            /**
             * <code>.im.Role receiver_type = 4;</code>
             */
            public Builder setReceiverType(Role value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // getNumber throws for UNRECOGNIZED, so that constant cannot be set this way.
                receiverType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.im.Role receiver_type = 4;</code>
             */
            public Builder clearReceiverType() {

                receiverType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared, immutable empty list; it is replaced by a private copy on the
             * first edit.
             */
            private LazyStringList receiverId_ = LazyStringArrayList.EMPTY;

            /**
             * Copy-on-write guard: every mutator calls this before changing the list, so a list
             * shared with a built message or with another message is never changed.
             */
            private void ensureReceiverIdIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    // Copies the current elements, so earlier contents, such as ones taken over by
                    // mergeFrom, are kept.
                    receiverId_ = new LazyStringArrayList(receiverId_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * <pre>
             接收者的id
             * </pre>
             *
             * <code>repeated string receiver_id = 5;</code>
             */
            public ProtocolStringList
            getReceiverIdList() {
                // Returns a read-only view, so callers cannot change the list without going
                // through the builder's setters.
                return receiverId_.getUnmodifiableView();
            }

            /**
             * <pre>
             接收者的id
             * </pre>
             *
             * <code>repeated string receiver_id = 5;</code>
             */
            public int getReceiverIdCount() {
                return receiverId_.size();
            }

            /**
             * <pre>
             接收者的id
             * </pre>
             *
             * <code>repeated string receiver_id = 5;</code>
             */
            public String getReceiverId(int index) {
                return receiverId_.get(index);
            }

            /**
             * <pre>
             接收者的id
             * </pre>
             *
             * <code>repeated string receiver_id = 5;</code>
             */
            public ByteString
            getReceiverIdBytes(int index) {
                return receiverId_.getByteString(index);
            }

            /**
             * <pre>
             接收者的id
             * </pre>
             *
             * <code>repeated string receiver_id = 5;</code>
             */
            public Builder setReceiverId(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReceiverIdIsMutable();
                // Replaces an existing element; an index at or past the size throws
                // IndexOutOfBoundsException.
                receiverId_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             接收者的id
             * </pre>
             *
             * <code>repeated string receiver_id = 5;</code>
             */
            public Builder addReceiverId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReceiverIdIsMutable();
                // Appends to the end; duplicates are kept as separate entries.
                receiverId_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             接收者的id
             * </pre>
             *
             * <code>repeated string receiver_id = 5;</code>
             */
            public Builder addAllReceiverId(
                    Iterable<String> values) {
                ensureReceiverIdIsMutable();
                // Copies every element of values onto the end of the list, in iteration order.
                AbstractMessageLite.Builder.addAll(
                        values, receiverId_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             接收者的id
             * </pre>
             *
             * <code>repeated string receiver_id = 5;</code>
             */
            public Builder clearReceiverId() {
                // Drops the private list and goes back to the shared empty one; bit 0x10 is
                // cleared, so the next add copies again.
                receiverId_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
                return this;
            }

            /**
             * <pre>
             接收者的id
             * </pre>
             *
             * <code>repeated string receiver_id = 5;</code>
             */
            public Builder addReceiverIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The UTF-8 check runs before the list is copied, so a rejected value leaves the
                // list unchanged.
                checkByteStringIsUtf8(value);
                ensureReceiverIdIsMutable();
                receiverId_.add(value);
                onChanged();
                return this;
            }

            /**
             * Dual String/ByteString storage, like type_.
             */
            private Object msgId_ = "";

            /**
             * <pre>
             * 消息id
             * </pre>
             *
             * <code>string msg_id = 6;</code>
             */
            public String getMsgId() {
                // Decodes and caches as the builder's getType does.
                Object ref = msgId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 消息id
             * </pre>
             *
             * <code>string msg_id = 6;</code>
             */
            public ByteString
            getMsgIdBytes() {
                // Encodes and caches as the builder's getTypeBytes does.
                Object ref = msgId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 消息id
             * </pre>
             *
             * <code>string msg_id = 6;</code>
             */
            public Builder setMsgId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                msgId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 消息id
             * </pre>
             *
             * <code>string msg_id = 6;</code>
             */
            public Builder clearMsgId() {

                // Restores the empty default taken from the default instance.
                msgId_ = getDefaultInstance().getMsgId();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 消息id
             * </pre>
             *
             * <code>string msg_id = 6;</code>
             */
            public Builder setMsgIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same UTF-8 check as setTypeBytes.
                checkByteStringIsUtf8(value);

                msgId_ = value;
                onChanged();
                return this;
            }

            private long sendTime_;

            /**
             * <code>int64 send_time = 7;</code>
             */
            public long getSendTime() {
                return sendTime_;
            }

            /**
             * <code>int64 send_time = 7;</code>
             */
            public Builder setSendTime(long value) {

                // Any long is accepted; 0 reads the same as unset and is left out when encoding.
                sendTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 send_time = 7;</code>
             */
            public Builder clearSendTime() {

                sendTime_ = 0L;
                onChanged();
                return this;
            }

            private int contentType_ = 0;

            /**
             * <code>.im.ContentType content_type = 8;</code>
             */
            public int getContentTypeValue() {
                return contentType_;
            }

            /**
             * <code>.im.ContentType content_type = 8;</code>
             */
            public Builder setContentTypeValue(int value) {
                // Any int is accepted, including numbers outside Json and PB.
                contentType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.im.ContentType content_type = 8;</code>
             */
            public ContentType getContentType() {
                @SuppressWarnings("deprecation")
                ContentType result = ContentType.valueOf(contentType_);
                return result == null ? ContentType.UNRECOGNIZED : result;
            }

            /**
             * <code>.im.ContentType content_type = 8;</code>
             */
            public Builder setContentType(ContentType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // getNumber throws for UNRECOGNIZED, so only Json or PB can be set through this
                // method.
                contentType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.im.ContentType content_type = 8;</code>
             */
            public Builder clearContentType() {

                // Resets to 0, which is Json.
                contentType_ = 0;
                onChanged();
                return this;
            }

            private ByteString content_ = ByteString.EMPTY;

            /**
             * <pre>
             消息内容
             * </pre>
             *
             * <code>bytes content = 9;</code>
             */
            public ByteString getContent() {
                return content_;
            }

            /**
             * <pre>
             消息内容
             * </pre>
             *
             * <code>bytes content = 9;</code>
             */
            public Builder setContent(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Any bytes are accepted; there is no UTF-8 check, unlike the string fields.
                content_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             消息内容
             * </pre>
             *
             * <code>bytes content = 9;</code>
             */
            public Builder clearContent() {

                // Restores the default instance's empty payload.
                content_ = getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            private ByteString bExtra_ = ByteString.EMPTY;

            /**
             * <pre>
             其他数据
             * </pre>
             *
             * <code>bytes b_extra = 10;</code>
             */
            public ByteString getBExtra() {
                return bExtra_;
            }

            /**
             * <pre>
             其他数据
             * </pre>
             *
             * <code>bytes b_extra = 10;</code>
             */
            public Builder setBExtra(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Stores the bytes unchecked, like content.
                bExtra_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             其他数据
             * </pre>
             *
             * <code>bytes b_extra = 10;</code>
             */
            public Builder clearBExtra() {

                // Restores the empty default.
                bExtra_ = getDefaultInstance().getBExtra();
                onChanged();
                return this;
            }

            /**
             * Dual String/ByteString storage, like type_.
             */
            private Object sExtra_ = "";

            /**
             * <pre>
             其他数据
             * </pre>
             *
             * <code>string s_extra = 11;</code>
             */
            public String getSExtra() {
                // Decodes and caches as the builder's getType does.
                Object ref = sExtra_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    sExtra_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             其他数据
             * </pre>
             *
             * <code>string s_extra = 11;</code>
             */
            public ByteString
            getSExtraBytes() {
                // Encodes and caches as the builder's getTypeBytes does.
                Object ref = sExtra_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    sExtra_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             其他数据
             * </pre>
             *
             * <code>string s_extra = 11;</code>
             */
            public Builder setSExtra(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                sExtra_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             其他数据
             * </pre>
             *
             * <code>string s_extra = 11;</code>
             */
            public Builder clearSExtra() {

                // Restores the empty default taken from the default instance.
                sExtra_ = getDefaultInstance().getSExtra();
                onChanged();
                return this;
            }

            /**
             * <pre>
             其他数据
             * </pre>
             *
             * <code>string s_extra = 11;</code>
             */
            public Builder setSExtraBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same UTF-8 check as setTypeBytes.
                checkByteStringIsUtf8(value);

                sExtra_ = value;
                onChanged();
                return this;
            }

            private long iExtra_;

            /**
             * <pre>
             其他数据
             * </pre>
             *
             * <code>int64 i_extra = 12;</code>
             */
            public long getIExtra() {
                return iExtra_;
            }

            /**
             * <pre>
             其他数据
             * </pre>
             *
             * <code>int64 i_extra = 12;</code>
             */
            public Builder setIExtra(long value) {

                // Any long is accepted; 0 is left out when encoding.
                iExtra_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             其他数据
             * </pre>
             *
             * <code>int64 i_extra = 12;</code>
             */
            public Builder clearIExtra() {

                iExtra_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Ignores the given set and returns this builder unchanged, so unknown fields are
                // never stored.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Also ignores its argument; this matches getUnknownFields always returning the
                // empty set.
                return this;
            }
        }

        /**
         * Shared all-defaults message. newBuilder, getDefaultInstance and the clear methods all
         * take their defaults from it.
         */
        private static final NotifyContent DEFAULT_INSTANCE;

        static {
            // Built by the no-argument constructor, so every field holds its proto3 default.
            DEFAULT_INSTANCE = new NotifyContent();
        }

        public static NotifyContent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Does the actual decoding by running the parsing constructor over the input.
         */
        private static final Parser<NotifyContent>
                PARSER_REAL = new AbstractParser<NotifyContent>() {
            @Override
            public NotifyContent parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The parsing constructor throws with the partial message attached, which is how
                // Builder.mergeFrom keeps the fields read before an error.
                return new NotifyContent(input, extensionRegistry);
            }
        };

        /**
         * Returns the wrapped PARSER, the same object the parseFrom overloads use.
         */
        public static Parser<NotifyContent> parser() {
            return PARSER;
        }

        /**
         * Wraps PARSER_REAL together with a label naming this message class; it is the parser
         * every public parse path and getParserForType hand out.
         */
        private static final Parser<NotifyContent> PARSER = new ProtoBufInstrumentation.BrParser<>(PARSER_REAL, "im/NotifyContentOuterClass$NotifyContent");

        @Override
        public Parser<NotifyContent> getParserForType() {
            return PARSER;
        }

        @Override
        public NotifyContent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Calls the instrumentation's enter and exit hooks around the superclass encoding, passing
         * the same label both times; the bytes themselves come from the superclass.
         */
        @Override public byte[] toByteArray() {
            ProtoBufInstrumentation.toByteArrayEnter("im/NotifyContentOuterClass$NotifyContent.toByteArray()");

            byte[] tmpResult = super.toByteArray();

            ProtoBufInstrumentation.toByteArrayExit("im/NotifyContentOuterClass$NotifyContent.toByteArray()");

            return tmpResult;
        }

    }

    /**
     * Assigned once in the static initializer below; the message and Builder read it directly.
     */
    private static final Descriptors.Descriptor
            internal_static_im_NotifyContent_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_im_NotifyContent_fieldAccessorTable;

    /**
     * Returns the file-level descriptor, which is null until the static initializer below has
     * assigned it.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final, because the callback below assigns it while the file descriptor is being built.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized schema descriptor, split into string pieces. The field names, numbers and
        // enum orders it contains have to agree with the tag cases, the enum index lookups and the
        // accessor names in this class.
        String[] descriptorData = {
                "\n\023NotifyContent.proto\022\002im\"\223\002\n\rNotifyCon" +
                        "tent\022\014\n\004type\030\001 \001(\t\022\035\n\013sender_type\030\002 \001(\016" +
                        "2\010.im.Role\022\021\n\tsender_id\030\003 \001(\t\022\037\n\rreceive" +
                        "r_type\030\004 \001(\0162\010.im.Role\022\023\n\013receiver_id\030\005 " +
                        "\003(\t\022\016\n\006msg_id\030\006 \001(\t\022\021\n\tsend_time\030\007 \001(\003\022%" +
                        "\n\014content_type\030\010 \001(\0162\017.im.ContentType\022\017\n" +
                        "\007content\030\t \001(\014\022\017\n\007b_extra\030\n \001(\014\022\017\n\007s_ext" +
                        "ra\030\013 \001(\t\022\017\n\007i_extra\030\014 \001(\003*k\n\004Role\022\014\n\010Non" +
                        "eRole\020\000\022\007\n\003JID\020\001\022\010\n\004User\020\002\022\010\n\004Room\020\003\022\007\n\003" +
                        "Tag\020\004\022\n\n\006Server\020\005\022\n\n\006VGroup\020\006\022\n\n\006Device\020" +
                        "\007\022\013\n\007Connect\020\010*\037\n\013ContentType\022\010\n\004Json\020\000\022" +
                        "\006\n\002PB\020\001b\006proto3"
        };
        // The runtime calls this callback with the finished file descriptor while
        // internalBuildGeneratedFileFrom runs.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Stored before the lookups below, which read it through getDescriptor.
                        descriptor = root;
                        // Returns null because the schema has no extensions to register.
                        return null;
                    }
                };
        // The empty array means the schema imports no other files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // NotifyContent is the only message type, at index 0.
        internal_static_im_NotifyContent_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // These names are the camel-case field names in field-number order. The accessor table
        // resolves methods such as getSenderType and setSenderType from them on first use, so a
        // misspelled name fails when the table is initialized.
        internal_static_im_NotifyContent_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_im_NotifyContent_descriptor,
                new String[]{"Type", "SenderType", "SenderId", "ReceiverType", "ReceiverId", "MsgId", "SendTime", "ContentType", "Content", "BExtra", "SExtra", "IExtra",});
    }
}
