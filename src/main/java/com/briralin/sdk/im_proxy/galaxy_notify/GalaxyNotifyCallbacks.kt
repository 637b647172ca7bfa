package com.briralin.sdk.im_proxy.galaxy_notify

import im.NotifyContentOuterClass

/**
 * Listener types of the notification handlers: (notification, decoded content, report bytes, which may be null).
 */
internal typealias JAVA_NOTIFY_UPLOAD_LOG_CALLBACK =
        (NotifyContentOuterClass.NotifyContent, NotifyNotify.JavaNotifyUploadLogNotify, ByteArray?) -> Unit

internal typealias MAGIC_TEACHER_SEND_CALLBACK =
        (NotifyContentOuterClass.NotifyContent, NotifyNotify.MagicTeacherSend, ByteArray?) -> Unit

internal typealias MAGIC_TEACHER_FINISH_CALLBACK =
        (NotifyContentOuterClass.NotifyContent, NotifyNotify.MagicTeacherFinish, ByteArray?) -> Unit
