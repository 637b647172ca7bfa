/*
 * Turns each IM notification key into a typed subscription. Every method hands
 * RoomBoxIMEngine.addNotificationListener three things: a fixed key string, Dispatchers.IO, and a
 * handler built around the caller's function. It then returns the Long that call gives back. The
 * engine feeds a handler raw bytes plus a NotifyContent, and the caller's function is typed to
 * take that NotifyContent, a NotifyNotify body paired with the key, and the raw bytes, in that
 * order. The object has no fields, so calls share no state and may be made in any order.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.briralin.im.RoomBoxIMEngine
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers

/**
 * Typed subscriptions to IM notifications. Each method registers a listener for one
 * notification key on the IO dispatcher; its handler decodes the notification content into
 * its message type and hands it to [l] on the main thread together with the report bytes.
 * Returns the listener id.
 */
object RoomBoxIMNotify {

    /**
     * Pairs "Vote:send" with NotifyNotify.VoteSend. It is the only method here whose handler is an
     * inline lambda rather than a named class.
     */
    fun receiveVoteSend(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.VoteSend, rawMsg: ByteArray?) -> Unit
    ): Long {
        // The engine calls the lambda with (rawMsg, content), and the lambda reorders these to
        // (content, decoded body, rawMsg) for the caller. rawMsg is non-null in the lambda, so on
        // this path the caller never gets null even though its signature allows ByteArray?.
        // parseFrom runs before the caller's function is reached. If it throws on content that
        // does not decode, that function is not called for the notification and the exception
        // leaves the lambda.
        return RoomBoxIMEngine.addNotificationListener(
            "Vote:send",
            Dispatchers.IO,
            { rawMsg: ByteArray, roomBoxNotifyContent: NotifyContent ->
                l(roomBoxNotifyContent, NotifyNotify.VoteSend.parseFrom(roomBoxNotifyContent.content), rawMsg)
            }
        )
    }

    /**
     * Each call builds its own handler. Two subscriptions to the same key therefore each
     * parse the content on their own and receive distinct message objects.
     */
    fun receiveVoteFinish(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.VoteFinish, rawMsg: ByteArray?) -> Unit
    ): Long {
        // The key is passed as a plain string and nothing in this object changes its case, so
        // "Vote:Finish" would be a different string from "Vote:finish".
        return RoomBoxIMEngine.addNotificationListener(
            "Vote:finish",
            Dispatchers.IO,
            VoteFinishHandler(l)
        )
    }

    /**
     * Worked mapping from key to body type: "Star:send_red_package" is split on the colon and the
     * underscores, and each word is capitalized and joined. Star + Send + Red + Package gives
     * StarSendRedPackage.
     */
    fun receiveStarSendRedPackage(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.StarSendRedPackage, rawMsg: ByteArray?) -> Unit
    ): Long {
        // The Long goes back unchanged. This object keeps no copy, so a caller that drops it has
        // nothing here to refer to the registration by.
        return RoomBoxIMEngine.addNotificationListener(
            "Star:send_red_package",
            Dispatchers.IO,
            StarSendRedPackageHandler(l)
        )
    }

    /**
     * The Galaxy:Room keys capitalize every segment, unlike "Vote:send" above and "Quiz:send"
     * below. Copying a neighbouring key without checking its case therefore gives a different
     * string.
     */
    fun receiveGalaxyRoomInfo(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.GalaxyRoomInfo, rawMsg: ByteArray?) -> Unit
    ): Long {
        // Dispatchers.IO is the kotlinx pool for blocking work. The inline lambda in
        // receiveVoteSend calls the caller's function directly, with no thread switch of its own.
        return RoomBoxIMEngine.addNotificationListener(
            "Galaxy:Room:Info",
            Dispatchers.IO,
            ReceiveGalaxyRoomInfoHandler(l)
        )
    }

    /**
     * Decoded as GalaxyRoomExit.
     */
    fun receiveGalaxyRoomExit(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.GalaxyRoomExit, rawMsg: ByteArray?) -> Unit
    ): Long {
        // Exit and Enter are two keys with two body types. A caller that wants both events
        // subscribes twice and holds two returned values.
        return RoomBoxIMEngine.addNotificationListener(
            "Galaxy:Room:Exit",
            Dispatchers.IO,
            ReceiveGalaxyRoomExitHandler(l)
        )
    }

    fun receiveGalaxyRoomEnter(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.GalaxyRoomEnter, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Galaxy:Room:Enter",
            Dispatchers.IO,
            ReceiveGalaxyRoomEnterHandler(l)
        )
    }

    /**
     * GalaxyRoomEmbed follows the same rule as Info, Exit and Enter: Galaxy + Room + the last key
     * segment as written.
     */
    fun receiveGalaxyRoomEmbed(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.GalaxyRoomEmbed, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Galaxy:Room:Embed",
            Dispatchers.IO,
            ReceiveGalaxyRoomEmbedHandler(l)
        )
    }

    /**
     * BanUserChat and BanChat differ only by the word User. They are distinct strings with
     * distinct body types, and registering one here does not register the other.
     */
    fun receiveGalaxyRoomBanUserChat(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.GalaxyRoomBanUserChat, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Galaxy:Room:BanUserChat",
            Dispatchers.IO,
            ReceiveGalaxyRoomBanUserChatHandler(l)
        )
    }

    /**
     * This key is the room-wide counterpart of BanUserChat above. Its body type is
     * GalaxyRoomBanChat, not GalaxyRoomBanUserChat.
     */
    fun receiveGalaxyRoomBanChat(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.GalaxyRoomBanChat, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Galaxy:Room:BanChat",
            Dispatchers.IO,
            ReceiveGalaxyRoomBanChatHandler(l)
        )
    }

    /**
     * The Quiz keys go back to a lowercase verb. Handler class names in this object vary in suffix
     * (Callback, Handler, Receiver, Listener, Notify, Lambda), but each method treats its class
     * the same way: it is built with the caller's function and handed to the engine.
     */
    fun receiveQuizSend(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.QuizSend, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Quiz:send",
            Dispatchers.IO,
            QuizSendCallback(l)
        )
    }

    /**
     * "Quiz:prick" maps to QuizPrick by capitalizing each segment, the same rule as "Quiz:send" to
     * QuizSend.
     */
    fun receiveQuizPrick(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.QuizPrick, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Quiz:prick",
            Dispatchers.IO,
            QuizPrickCallback(l)
        )
    }

    /**
     * giveAlike keeps camel case inside the key. The type only capitalizes its first letter and
     * joins: Quiz + GiveAlike gives QuizGiveAlike.
     */
    fun receiveQuizGiveAlike(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.QuizGiveAlike, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Quiz:giveAlike",
            Dispatchers.IO,
            ReceiveQuizGiveAlikeHandler(l)
        )
    }

    /**
     * Finish is lowercase here as in "Vote:finish" and "Exam:finish", but not in
     * "MagicTeacher:Finish" below.
     */
    fun receiveQuizFinish(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.QuizFinish, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Quiz:finish",
            Dispatchers.IO,
            ReceiveQuizFinishHandler(l)
        )
    }

    /**
     * The MagicTeacher keys capitalize the verb (Send, Finish), while the Exam keys use lowercase
     * (send, finish). Both families produce types like MagicTeacherSend and ExamSend, so a type
     * name alone does not reveal the key's casing.
     */
    fun receiveMagicTeacherSend(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.MagicTeacherSend, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "MagicTeacher:Send",
            Dispatchers.IO,
            MagicTeacherSendHandler(l)
        )
    }

    fun receiveMagicTeacherFinish(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.MagicTeacherFinish, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "MagicTeacher:Finish",
            Dispatchers.IO,
            MagicTeacherFinishHandler(l)
        )
    }

    /**
     * "Exam:send" maps to ExamSend. The lowercase verb must be kept when copying this key.
     */
    fun receiveExamSend(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.ExamSend, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Exam:send",
            Dispatchers.IO,
            ExamSendHandler(l)
        )
    }

    fun receiveExamFinish(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.ExamFinish, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Exam:finish",
            Dispatchers.IO,
            ExamFinishHandler(l)
        )
    }

    /**
     * The roombox:phoenix keys are lowercase with underscores, and each word is capitalized for
     * the type. For example, roombox:phoenix:trans_board becomes Roombox + Phoenix + Trans +
     * Board.
     */
    fun receiveRoomboxPhoenixTransBoard(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixTransBoard, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:trans_board",
            Dispatchers.IO,
            RoomboxPhoenixTransBoardHandler(l)
        )
    }

    /**
     * The smallbd keys come in opposite pairs (pub/unpub, lock/unlock, give/ungive), each a
     * separate string with its own body type. A caller that wants both states of a pair makes two
     * calls.
     */
    fun receiveRoomboxPhoenixSmallbdUnpub(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixSmallbdUnpub, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:smallbd:unpub",
            Dispatchers.IO,
            RoomboxPhoenixSmallbdUnpubHandler(l)
        )
    }

    /**
     * unlock pairs with lock below. The types are RoomboxPhoenixSmallbdUnlock and
     * RoomboxPhoenixSmallbdLock.
     */
    fun receiveRoomboxPhoenixSmallbdUnlock(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixSmallbdUnlock, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:smallbd:unlock",
            Dispatchers.IO,
            RoomboxPhoenixSmallbdUnlockHandler(l)
        )
    }

    fun receiveRoomboxPhoenixSmallbdUngive(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixSmallbdUngive, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:smallbd:ungive",
            Dispatchers.IO,
            RoomboxPhoenixSmallbdUngiveHandler(l)
        )
    }

    /**
     * pub is the counterpart of unpub above. The type is RoomboxPhoenixSmallbdPub.
     */
    fun receiveRoomboxPhoenixSmallbdPub(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixSmallbdPub, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:smallbd:pub",
            Dispatchers.IO,
            PubCallback(l)
        )
    }

    /**
     * praise_pub and praise below are different strings. Their types differ by the trailing Pub:
     * RoomboxPhoenixSmallbdPraisePub versus RoomboxPhoenixSmallbdPraise.
     */
    fun receiveRoomboxPhoenixSmallbdPraisePub(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixSmallbdPraisePub, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:smallbd:praise_pub",
            Dispatchers.IO,
            PraisePubCallback(l)
        )
    }

    fun receiveRoomboxPhoenixSmallbdPraise(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixSmallbdPraise, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:smallbd:praise",
            Dispatchers.IO,
            ReceiveRoomboxPhoenixSmallbdPraise(l)
        )
    }

    /**
     * smallbd:op is a different key from roombox:phoenix:operation further down. Its type is
     * RoomboxPhoenixSmallbdOp, not RoomboxPhoenixOperation.
     */
    fun receiveRoomboxPhoenixSmallbdOp(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixSmallbdOp, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:smallbd:op",
            Dispatchers.IO,
            ReceiveRoomboxPhoenixSmallbdOp(l)
        )
    }

    fun receiveRoomboxPhoenixSmallbdLock(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixSmallbdLock, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:smallbd:lock",
            Dispatchers.IO,
            ReceiveRoomboxPhoenixSmallbdLock(l)
        )
    }

    fun receiveRoomboxPhoenixSmallbdGive(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixSmallbdGive, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:smallbd:give",
            Dispatchers.IO,
            ReceiveRoomboxPhoenixSmallbdGiveHandler(l)
        )
    }

    /**
     * smallbd:close is distinct from roombox:phoenix:responder:close and
     * roombox:class:class_close, and all three carry different body types.
     */
    fun receiveRoomboxPhoenixSmallbdClose(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixSmallbdClose, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:smallbd:close",
            Dispatchers.IO,
            ReceiveRoomboxPhoenixSmallbdCloseHandler(l)
        )
    }

    /**
     * This class_info sits in the smallbd group. It is not roombox:class:class_info_change further
     * down, which is paired with RoomboxClassClassInfoChange.
     */
    fun receiveRoomboxPhoenixSmallbdClassInfo(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixSmallbdClassInfo, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:smallbd:class_info",
            Dispatchers.IO,
            RoomboxPhoenixSmallbdClassInfoHandler(l)
        )
    }

    /**
     * Attribute keys form two sets: single (add_attr, del_attr, clean_attr) and multi
     * (set_multi_attr, clean_multi_attr). Each is its own subscription with its own message type.
     */
    fun receiveRoomboxPhoenixSetMultiAttr(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixSetMultiAttr, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:set_multi_attr",
            Dispatchers.IO,
            RoomboxPhoenixSetMultiAttrHandler(l)
        )
    }

    /**
     * The responder keys rob, open and close map to RoomboxPhoenixResponderRob, Open and Close by
     * the usual segment capitalization.
     */
    fun receiveRoomboxPhoenixResponderRob(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixResponderRob, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:responder:rob",
            Dispatchers.IO,
            RoomboxPhoenixResponderRobHandler(l)
        )
    }

    fun receiveRoomboxPhoenixResponderOpen(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixResponderOpen, rawMsg: ByteArray?) -> Unit
    ): Long {
        // The handler class name is used as it stands. Like every other handler here, a new
        // instance is built for each call from the caller's function.
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:responder:open",
            Dispatchers.IO,
            RoomBoxIMNotifyReceiveRoomboxPhoenixResponderOpen1(l)
        )
    }

    fun receiveRoomboxPhoenixResponderClose(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixResponderClose, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:responder:close",
            Dispatchers.IO,
            RoomBoxIMNotifyReceiveRoomboxPhoenixResponderClose1(l)
        )
    }

    /**
     * random_choose becomes RandomChoose in the type, with the underscore dropped and both words
     * capitalized.
     */
    fun receiveRoomboxPhoenixRandomChoose(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixRandomChoose, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:random_choose",
            Dispatchers.IO,
            ReceiveRoomboxPhoenixRandomChooseHandler(l)
        )
    }

    fun receiveRoomboxPhoenixOperation(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixOperation, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:operation",
            Dispatchers.IO,
            ReceiveRoomboxPhoenixOperationHandler(l)
        )
    }

    fun receiveRoomboxPhoenixDelAttr(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixDelAttr, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:del_attr",
            Dispatchers.IO,
            ReceiveRoomboxPhoenixDelAttrHandler(l)
        )
    }

    /**
     * clean_multi_attr and clean_attr below are separate strings. Subscribing to one through this
     * object does not register the other.
     */
    fun receiveRoomboxPhoenixCleanMultiAttr(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixCleanMultiAttr, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:clean_multi_attr",
            Dispatchers.IO,
            RoomboxPhoenixCleanMultiAttrListener(l)
        )
    }

    fun receiveRoomboxPhoenixCleanAttr(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixCleanAttr, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:clean_attr",
            Dispatchers.IO,
            RoomboxPhoenixCleanAttrListener(l)
        )
    }

    /**
     * add_board and trans_board above are separate keys, with types RoomboxPhoenixAddBoard and
     * RoomboxPhoenixTransBoard.
     */
    fun receiveRoomboxPhoenixAddBoard(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixAddBoard, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:add_board",
            Dispatchers.IO,
            RoomboxPhoenixAddBoardReceiver(l)
        )
    }

    fun receiveRoomboxPhoenixAddAttr(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxPhoenixAddAttr, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:phoenix:add_attr",
            Dispatchers.IO,
            RoomboxPhoenixAddAttrReceiver(l)
        )
    }

    /**
     * The Galaxy message keys have two capitalized segments, and the type is the plain join.
     * Galaxy:Withdraw gives GalaxyWithdraw, and Text, Temporary, Pic, Location and Emoji below
     * follow the same rule.
     */
    fun receiveGalaxyWithdraw(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.GalaxyWithdraw, rawMsg: ByteArray?) -> Unit
    ): Long {
        // "Galaxy:Withdraw" and "chat:message_withdraw" further down are two keys with two body
        // types. Each needs its own call.
        return RoomBoxIMEngine.addNotificationListener(
            "Galaxy:Withdraw",
            Dispatchers.IO,
            GalaxyWithdrawReceiver(l)
        )
    }

    fun receiveGalaxyText(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.GalaxyText, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Galaxy:Text",
            Dispatchers.IO,
            GalaxyTextReceiver(l)
        )
    }

    fun receiveGalaxyTemporary(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.GalaxyTemporary, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Galaxy:Temporary",
            Dispatchers.IO,
            GalaxyTemporaryReceiver(l)
        )
    }

    fun receiveGalaxyPic(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.GalaxyPic, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Galaxy:Pic",
            Dispatchers.IO,
            GalaxyPicHandler(l)
        )
    }

    fun receiveGalaxyLocation(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.GalaxyLocation, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Galaxy:Location",
            Dispatchers.IO,
            GalaxyLocationHandler(l)
        )
    }

    fun receiveGalaxyEmoji(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.GalaxyEmoji, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "Galaxy:Emoji",
            Dispatchers.IO,
            GalaxyEmojiHandler(l)
        )
    }

    /**
     * "npc:user:p2p" maps to NpcUserP2P. The p2p segment becomes P2P with both letters upper case,
     * so this type is not a plain first-letter capitalization of the key.
     */
    fun receiveNpcUserP2P(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.NpcUserP2P, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "npc:user:p2p",
            Dispatchers.IO,
            ReceiveNpcUserP2PHandler(l)
        )
    }

    /**
     * The roombox:norma keys use "norma" as the second segment, and their types start with
     * RoomboxNorma. subscribe_state becomes SubscribeState.
     */
    fun receiveRoomboxNormaSubscribeState(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxNormaSubscribeState, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:norma:subscribe_state",
            Dispatchers.IO,
            RoomboxNormaSubscribeStateReceiver(l)
        )
    }

    /**
     * hands_up_list and hands_up_clear share the hands_up prefix but are separate strings. Their
     * types are RoomboxNormaHandsUpList and RoomboxNormaHandsUpClear.
     */
    fun receiveRoomboxNormaHandsUpList(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxNormaHandsUpList, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:norma:hands_up_list",
            Dispatchers.IO,
            HandsUpListCallback(l)
        )
    }

    fun receiveRoomboxNormaHandsUpClear(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxNormaHandsUpClear, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:norma:hands_up_clear",
            Dispatchers.IO,
            HandsUpClearCallback(l)
        )
    }

    /**
     * The JavaNotify keys have a PascalCase second segment, and the type joins both segments
     * unchanged: JavaNotify + OperationPosition.
     */
    fun receiveJavaNotifyOperationPosition(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.JavaNotifyOperationPosition, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "JavaNotify:OperationPosition",
            Dispatchers.IO,
            ReceiveJavaNotifyOperationPositionLambda(l)
        )
    }

    /**
     * The type JavaNotifyUploadLogNotify contains Notify twice because the key's second segment
     * already ends in Notify. StreamCloudServiceNotify and DataUpdateNotify below do the same.
     */
    fun receiveJavaNotifyUploadLogNotify(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.JavaNotifyUploadLogNotify, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "JavaNotify:UploadLogNotify",
            Dispatchers.IO,
            JavaNotifyUploadLogNotifyHandler(l)
        )
    }

    fun receiveJavaNotifyStreamCloudServiceNotify(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.JavaNotifyStreamCloudServiceNotify, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "JavaNotify:StreamCloudServiceNotify",
            Dispatchers.IO,
            ReceiveJavaNotifyStreamCloudServiceNotifyLambda(l)
        )
    }

    fun receiveJavaNotifyDataUpdateNotify(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.JavaNotifyDataUpdateNotify, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "JavaNotify:DataUpdateNotify",
            Dispatchers.IO,
            DataUpdateNotifyReceiver(l)
        )
    }

    /**
     * The roombox:class keys start here. wall_user_info_change and user_info_change further down
     * are separate strings, and each is paired with its own type.
     */
    fun receiveRoomboxClassWallUserInfoChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassWallUserInfoChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:wall_user_info_change",
            Dispatchers.IO,
            RoomBoxIMNotifyWallUserInfoChangeHandler(l)
        )
    }

    /**
     * user_total_num and student_numbers_update below are different keys. Their types are
     * RoomboxClassUserTotalNum and RoomboxClassStudentNumbersUpdate.
     */
    fun receiveRoomboxClassUserTotalNum(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassUserTotalNum, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:user_total_num",
            Dispatchers.IO,
            RoomBoxIMNotifyUserTotalNumHandler(l)
        )
    }

    fun receiveRoomboxClassUserSwitchUpdate(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassUserSwitchUpdate, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:user_switch_update",
            Dispatchers.IO,
            RoomBoxIMNotifyUserSwitchUpdateHandler(l)
        )
    }

    /**
     * star_change and star_badge_change below are separate keys. The types differ only by Badge:
     * RoomboxClassUserStarChange and RoomboxClassUserStarBadgeChange.
     */
    fun receiveRoomboxClassUserStarChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassUserStarChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:user_star_change",
            Dispatchers.IO,
            StarChangeHandler(l)
        )
    }

    fun receiveRoomboxClassUserStarBadgeChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassUserStarBadgeChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:user_star_badge_change",
            Dispatchers.IO,
            StarBadgeChangeHandler(l)
        )
    }

    /**
     * user_right_update maps to RoomboxClassUserRightUpdate, with each underscore word capitalized
     * after the Roombox and Class prefixes.
     */
    fun receiveRoomboxClassUserRightUpdate(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassUserRightUpdate, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:user_right_update",
            Dispatchers.IO,
            RoomboxClassUserRightUpdateReceiver(l)
        )
    }

    fun receiveRoomboxClassUserLikeInfo(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassUserLikeInfo, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:user_like_info",
            Dispatchers.IO,
            RoomboxClassUserLikeInfoReceiver(l)
        )
    }

    /**
     * kit_out is passed exactly as spelled, and the type follows it as RoomboxClassUserKitOut.
     */
    fun receiveRoomboxClassUserKitOut(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassUserKitOut, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:user_kit_out",
            Dispatchers.IO,
            RoomboxClassUserKitOutReceiver(l)
        )
    }

    /**
     * user_join_exit is one key and one body type covering both joining and leaving.
     * Galaxy:Room:Enter and Galaxy:Room:Exit, and chat:group_member_join and
     * chat:group_member_exit, are pairs of keys instead.
     */
    fun receiveRoomboxClassUserJoinExit(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassUserJoinExit, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:user_join_exit",
            Dispatchers.IO,
            RoomboxClassUserJoinExitHandler(l)
        )
    }

    fun receiveRoomboxClassUserInfoChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassUserInfoChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:user_info_change",
            Dispatchers.IO,
            RoomboxClassUserInfoChangeHandler(l)
        )
    }

    /**
     * user_enter_txt keeps the short form txt, and the type uses it as EnterTxt.
     */
    fun receiveRoomboxClassUserEnterTxt(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassUserEnterTxt, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:user_enter_txt",
            Dispatchers.IO,
            UserEnterTxtNotify(l)
        )
    }

    fun receiveRoomboxClassStudentNumbersUpdate(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassStudentNumbersUpdate, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:student_numbers_update",
            Dispatchers.IO,
            StudentNumbersUpdateNotify(l)
        )
    }

    /**
     * student_change and student_numbers_update above are separate strings with separate types.
     */
    fun receiveRoomboxClassStudentChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassStudentChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:student_change",
            Dispatchers.IO,
            StudentChangeNotify(l)
        )
    }

    fun receiveRoomboxClassSpeakerChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassSpeakerChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:speaker_change",
            Dispatchers.IO,
            RoomboxClassSpeakerChangeReceiver(l)
        )
    }

    /**
     * roster_change maps to RoomboxClassRosterChange, and speaker_change above maps to
     * RoomboxClassSpeakerChange, by the same rule.
     */
    fun receiveRoomboxClassRosterChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassRosterChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:roster_change",
            Dispatchers.IO,
            RoomboxClassRosterChangeReceiver(l)
        )
    }

    /**
     * cus_user_data_change keeps the short word cus, which the type turns into Cus:
     * RoomboxClassCusUserDataChange.
     */
    fun receiveRoomboxClassCusUserDataChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassCusUserDataChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:cus_user_data_change",
            Dispatchers.IO,
            RoomBoxIMNotifyClassCusUserDataChange(l)
        )
    }

    /**
     * Keys whose last segment begins with class_ repeat the word in the type.
     * roombox:class:class_ver_manager_change maps to RoomboxClassClassVerManagerChange, with Class
     * twice.
     */
    fun receiveRoomboxClassClassVerManagerChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassClassVerManagerChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:class_ver_manager_change",
            Dispatchers.IO,
            RoomBoxIMNotifyClassVerManagerChange(l)
        )
    }

    /**
     * class_rtc_sdk_change keeps rtc and sdk as ordinary words, so the type spells them Rtc and
     * Sdk rather than in capitals.
     */
    fun receiveRoomboxClassClassRtcSdkChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassClassRtcSdkChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:class_rtc_sdk_change",
            Dispatchers.IO,
            RoomBoxIMNotifyClassRtcSdkChange(l)
        )
    }

    /**
     * class_recorder_mode_change, class_panel_mode_change and class_mode_change below are three
     * distinct keys. Registering the general class_mode_change does not register the other two
     * here.
     */
    fun receiveRoomboxClassClassRecorderModeChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassClassRecorderModeChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:class_recorder_mode_change",
            Dispatchers.IO,
            RecorderModeChangeHandler(l)
        )
    }

    fun receiveRoomboxClassClassPanelModeChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassClassPanelModeChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:class_panel_mode_change",
            Dispatchers.IO,
            PanelModeChangeHandler(l)
        )
    }

    fun receiveRoomboxClassClassModeChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassClassModeChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:class_mode_change",
            Dispatchers.IO,
            ClassModeChangeReceiver(l)
        )
    }

    /**
     * class_info_change maps to RoomboxClassClassInfoChange. It is distinct from
     * roombox:phoenix:smallbd:class_info above.
     */
    fun receiveRoomboxClassClassInfoChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassClassInfoChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:class_info_change",
            Dispatchers.IO,
            ClassInfoChangeReceiver(l)
        )
    }

    fun receiveRoomboxClassClassCommonSetChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassClassCommonSetChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:class_common_set_change",
            Dispatchers.IO,
            CommonSetChangeReceiver(l)
        )
    }

    /**
     * class_close gives RoomboxClassClassClose, with Class twice, by the same rule as the other
     * class_ keys.
     */
    fun receiveRoomboxClassClassClose(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.RoomboxClassClassClose, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "roombox:class:class_close",
            Dispatchers.IO,
            RoomboxClassCloseCallback(l)
        )
    }

    /**
     * The chat keys use lowercase with underscores. message_withdraw and message_receipt below map
     * to ChatMessageWithdraw and ChatMessageReceipt.
     */
    fun receiveChatMessageWithdraw(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.ChatMessageWithdraw, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "chat:message_withdraw",
            Dispatchers.IO,
            ChatMessageWithdrawHandler(l)
        )
    }

    fun receiveChatMessageReceipt(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.ChatMessageReceipt, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "chat:message_receipt",
            Dispatchers.IO,
            ChatMessageReceiptHandler(l)
        )
    }

    /**
     * group_member_join and group_member_exit below are two keys, each with its own body type and
     * returned value.
     */
    fun receiveChatGroupMemberJoin(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.ChatGroupMemberJoin, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "chat:group_member_join",
            Dispatchers.IO,
            ChatGroupMemberJoinHandler(l)
        )
    }

    fun receiveChatGroupMemberExit(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.ChatGroupMemberExit, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "chat:group_member_exit",
            Dispatchers.IO,
            ChatGroupMemberExitHandler(l)
        )
    }

    /**
     * group_info_change, group_disband and group_create are separate strings. A caller following a
     * group's whole lifecycle registers each one.
     */
    fun receiveChatGroupInfoChange(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.ChatGroupInfoChange, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "chat:group_info_change",
            Dispatchers.IO,
            ChatGroupInfoChangeReceiver(l)
        )
    }

    fun receiveChatGroupDisband(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.ChatGroupDisband, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "chat:group_disband",
            Dispatchers.IO,
            ChatGroupDisbandReceiver(l)
        )
    }

    fun receiveChatGroupCreate(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.ChatGroupCreate, rawMsg: ByteArray?) -> Unit
    ): Long {
        return RoomBoxIMEngine.addNotificationListener(
            "chat:group_create",
            Dispatchers.IO,
            ChatGroupCreateReceiver(l)
        )
    }

    /**
     * "JavaNotify:CoursewareUpdate" follows the JavaNotify mapping to JavaNotifyCoursewareUpdate,
     * even though it sits apart from the other JavaNotify methods.
     */
    fun receiveJavaNotifyCoursewareUpdate(
        l: (roomBoxNotifyContent: NotifyContent, body: NotifyNotify.JavaNotifyCoursewareUpdate, rawMsg: ByteArray?) -> Unit
    ): Long {
        // As in every method here, the engine's Long is returned directly and the object stores
        // nothing, so only the caller holds a handle to this registration.
        return RoomBoxIMEngine.addNotificationListener(
            "JavaNotify:CoursewareUpdate",
            Dispatchers.IO,
            CoursewareUpdateReceiver(l)
        )
    }
}
