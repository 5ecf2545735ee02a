/*
 * Sends one image to the server as a multipart request and reports the outcome through a shared
 * callback. Callers call init on the singleton first, to set the handler and callback, and then
 * call upload. The request runs on RxJava's io scheduler. The response body is decrypted, parsed
 * as an HttpResponseBean, and every result is posted to the handler's thread.
 */
package site.obdaza.efficiency.upload;

import android.content.Context;
import android.os.Handler;

import com.github.lanvitec.network.http.RetrofitManager;
import com.github.lanvitec.network.http.bean.HttpResponseBean;
import com.github.lanvitec.network.http.support.CryptoUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.config.UserSession;

/**
 * Uploads one image file through ApiService's multipart call (parts "token" and "file") to
 * upload/image; the address the server answers is handed to the callback on the handler's thread.
 */
public class ImageUploader {
    /**
     * Passed to CryptoUtils.decrypt for every response body.
     */
    private static final String KEY = "YOUR_ENCRYPTION_KEY";
    private static final ImageUploader instance = new ImageUploader();
    private static final Gson gson = new Gson();
    /**
     * Set by init and shared by every caller of the singleton. init must run before upload,
     * because each result is posted through these two.
     */
    private Handler handler;
    private UploadCallback callback;

    public interface UploadCallback {
        void onSuccess(String imgUrl);

        void onError(String errMsg);
    }

    public static ImageUploader getInstance() {
        return instance;
    }

    public ImageUploader init(Handler handler, UploadCallback callback) {
        this.handler = handler;
        this.callback = callback;
        return this;
    }

    public void upload(Context context, String filePath) {
        // Copied into locals at call time, so a later init by another caller cannot redirect a
        // request already in flight.
        final Handler handler = this.handler;
        final UploadCallback callback = this.callback;
        File file = new File(filePath);
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("token", RequestBody.create(MediaType.parse("text/plain"), UserSession.getToken()));
        // In a Retrofit part map the key is quoted into Content-Disposition as name="…". The
        // embedded quote and filename clause therefore give this part the file's name, for example
        // name="file"; filename="a.png".
        parts.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        // A new RetrofitManager is made for every upload and pointed at the configured base URL.
        RetrofitManager manager = new RetrofitManager(context);
        manager.initRetrofit(ApiConstants.getBaseUrl());
        manager.getApiService().uploadFiles("upload/image", parts)
                .subscribeOn(Schedulers.io())
                .subscribe(body -> {
                    // If decrypt or fromJson throws here, RxJava routes the exception to the error
                    // lambda below, which posts onError with its message.
                    HttpResponseBean bean = gson.fromJson(CryptoUtils.decrypt(body.string(), KEY), HttpResponseBean.class);
                    // Success needs code 1 and non-null data. The data element is read as a string
                    // and handed over as the image address.
                    if (bean.getCode() == 1 && bean.getData() != null) {
                        handler.post(() -> callback.onSuccess(bean.getData().getAsString()));
                    } else {
                        // String.valueOf turns a null error into the text "null" instead of
                        // throwing.
                        handler.post(() -> callback.onError(String.valueOf(bean.getError())));
                    }
                }, error -> handler.post(() -> callback.onError(error.getMessage())));
    }
}
