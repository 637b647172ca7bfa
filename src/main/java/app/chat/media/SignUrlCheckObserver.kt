/*
 * Handles the reply that supplies signed upload data for a bitmap. Valid data starts
 * ImageUploadTask, and its result goes to UploadSuccessConsumer or UploadErrorConsumer. Invalid
 * data or a failed request reports code 5002.
 */
package app.chat.media

import android.graphics.Bitmap
import com.briralin.Observable
import com.briralin.android.schedulers.AndroidSchedulers
import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.configcenter.configapi.model.RoomBoxOSSUploadData
import com.briralin.course.ui.helper.RoomBoxSelectPictureHelper
import com.briralin.schedulers.Schedulers

class SignUrlCheckObserver(
    private val pictureHelper: RoomBoxSelectPictureHelper,
    private val bitmap: Bitmap,
) : RoomBoxBaseObserver<RoomBoxOSSUploadData>() {
    override fun onSuccess(signedUploadData: RoomBoxOSSUploadData) {
        if (signedUploadData.isValid()) {
            // The blocking upload runs on the io scheduler, while both consumers are called on the
            // main thread.
            Observable.create(ImageUploadTask(signedUploadData, bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UploadSuccessConsumer(pictureHelper), UploadErrorConsumer(pictureHelper))
        } else {
            RoomBoxSelectPictureHelper.postResultOnMain(
                pictureHelper, 5002, "check signUrl fail, data invalid"
            )
        }
    }

    override fun onFailure(e: Throwable, errorMsg: String) {
        RoomBoxSelectPictureHelper.postResultOnMain(
            pictureHelper, 5002, "check signUrl fail, $errorMsg"
        )
    }
}
