/*
 * Stand-in for the Tencent COS Android SDK (object storage; not served on Maven Central).
 * putObject keeps the file in a local folder standing for the bucket
 * (<app files>/cos-standin/<bucket>/<path>) and answers 200, or 404 when the source file is missing.
 */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CosXmlService {
    private final File root;

    public CosXmlService(Context context, CosXmlServiceConfig config, ShortTimeCredentialProvider credentialProvider) {
        this.root = new File(context.getFilesDir(), "cos-standin");
    }

    public PutObjectResult putObject(PutObjectRequest request) throws IOException {
        PutObjectResult result = new PutObjectResult();
        File source = new File(request.getSrcPath());
        if (!source.isFile()) {
            result.httpCode = 404;
            result.httpMessage = "source file not found";
            return result;
        }
        File target = new File(new File(root, request.getBucket()), request.getCosPath().replaceFirst("^/+", ""));
        target.getParentFile().mkdirs();
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        result.httpCode = 200;
        result.httpMessage = "OK";
        result.accessUrl = target.toURI().toString();
        return result;
    }
}
