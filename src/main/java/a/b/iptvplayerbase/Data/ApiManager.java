/*
 * Builds the Retrofit client for the IApi service and the OkHttp interceptor that wraps its
 * traffic. Outgoing requests gain an extra query parameter and AES-256 encrypted headers carrying
 * the device's Wi-Fi and Ethernet MACs, app version and flavour, all keyed by a string from a
 * native library. Successful responses are decrypted with the same key before Retrofit's Gson
 * converter parses them, and plain responses pass through when decryption fails. The Gson instance
 * drops empty collections on output and reads floats from either strings or numbers.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.BaseApplication;
import a.b.iptvplayerbase.PlayerIptv;
import a.b.iptvplayerbase.AppUtils;
import a.b.iptvplayerbase.Utils.CLog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.github.mervick.aes_everywhere.legacy.Aes256;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    static {
        // getE has no Java body, so the library must be loaded here before any interceptor calls
        // it.
        System.loadLibrary("native-lib");
    }

    public static class DInterceptor implements Interceptor {

        public Context mContext;
        public String mAppVersionName;
        public String mFlavour;

        /**
         * The context is kept to read MAC addresses and the stored user agent, and to log on each
         * call.
         */
        public DInterceptor(Context context, String appVersionName, String flavour) {
            mContext = context;
            mAppVersionName = appVersionName;
            mFlavour = flavour;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Starts as the untouched request so the original is still sent if building the
            // rewritten one throws.
            Request request = chain.request();
            try {

                Request.Builder builder = chain.request().newBuilder();
                // Appends t=7 to every URL, and addQueryParameter adds rather than replaces, so an
                // existing t stays alongside it.
                HttpUrl newUrl = chain.request().url().newBuilder()
                        .addQueryParameter("t", "7")
                        .build();

                // Each header is removed before being added so a caller-set value never appears
                // twice. The stored user agent is used unless it is null or the URL targets
                // player_api.php, in which case a fixed desktop browser string is sent.
                request = builder.url(newUrl)
                        .removeHeader("wifi")
                        .removeHeader("lan")
                        .removeHeader("version")
                        .removeHeader("flavour")
                        .removeHeader("User-Agent")
                        .addHeader("wifi", Aes256.encrypt(AppUtils.getMacWifi(mContext), getE()))
                        .addHeader("lan", Aes256.encrypt(AppUtils.getMacEthernet(mContext), getE()))
                        .addHeader("version", Aes256.encrypt(mAppVersionName, getE()))
                        .addHeader("flavour", Aes256.encrypt(mFlavour, getE()))
                        .addHeader("User-Agent", PlayerIptv.getUserAgent(mContext) != null && !newUrl.toString().contains("player_api.php") ? PlayerIptv.getUserAgent(mContext) : "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.116 Safari/537.36")
                        .build();
            } catch (Exception e) {
                CLog.d(mContext, DInterceptor.class.getSimpleName(), "intercept", e.getMessage() == null ? "error" : e.getMessage(), e);
            }

            // Network failures from proceed reach the caller, because only the rewriting above is
            // guarded.
            Response response = chain.proceed(request);
            if (response.isSuccessful() && response.body() != null) {

                Response.Builder newResponseBuilder = response.newBuilder();

                String deliveredEncryptedBody;
                String mediaTypeString = response.header("Content-Type");
                if (TextUtils.isEmpty(mediaTypeString)) {
                    mediaTypeString = "application/json";
                }
                // string() reads and closes the original body, so it must be replaced below rather
                // than reused.
                deliveredEncryptedBody = response.body().string();

                String body = deliveredEncryptedBody;
                try {
                    // If decryption throws, body keeps the raw text and only its first 20
                    // characters are logged, so a plain JSON reply reaches Gson as is.
                    body = Aes256.decrypt(deliveredEncryptedBody, getE());
                } catch (Exception e) {
                    CLog.d(mContext, DInterceptor.class.getSimpleName(), "intercept", "unable to decrypt, pass as string: " + body.substring(0, Math.min(body.length(), 20)), null);
                }

                // A missing Content-Type was defaulted to application/json above so MediaType.get
                // always has a value.
                newResponseBuilder.body(ResponseBody.create(MediaType.get(mediaTypeString), body));

                return newResponseBuilder.build();
            } else {
                // redirects are answered with 307 so the request method and body are kept
                if (response.code() == 301 || response.code() == 302) {
                    return response.newBuilder().code(307).build();
                }
            }
            // Other failures such as 404 or 500 come back unchanged with their body unread.
            return response;
        }

        /**
         * Supplies the AES key used both to encrypt headers and to decrypt response bodies.
         */
        public static native String getE();
    }

    public static IApi getInstance(Context context) {
        // The application context must be a BaseApplication, otherwise the cast throws
        // ClassCastException.
        return getInstance(context, ((BaseApplication) context.getApplicationContext()).getOkHttpClient());
    }

    public static IApi getInstance(Context context, OkHttpClient client) {

        // Each call builds a fresh Gson and Retrofit, and only the OkHttpClient is shared.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        // Only fields marked with @Expose are read or written.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.registerTypeHierarchyAdapter(Collection.class, new CollectionAdapter());
        gsonBuilder.registerTypeAdapter(Float.class, new FloatTypeAdapter());

        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        Gson gson = gsonBuilder.create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(PlayerIptv.getApiUrl(context))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(IApi.class);
    }


    public static class CollectionAdapter implements JsonSerializer<Collection<?>> {
        @Override
        public JsonElement serialize(Collection<?> src, Type typeOfSrc, JsonSerializationContext context) {

            // Gson omits a field whose serializer returns null unless serializeNulls is set, and
            // it is not set here. An empty list therefore disappears from the request JSON, while
            // [a, b] becomes an array of each element serialized through the context.
            if (src.isEmpty())
                return null; // exclusion is made here

            JsonArray array = new JsonArray();
            for (Object child : src) {
                JsonElement element = context.serialize(child);
                array.add(element);
            }

            return array;
        }

    }

    public static class FloatTypeAdapter extends TypeAdapter<Float> {
        @Override
        public Float read(JsonReader reader) throws IOException {
            Float rt;

            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                rt = null;
            } else {
                // nextString accepts both quoted strings and bare numbers, so 2.5 and "2.5" both
                // give 2.5f, while "abc" gives null instead of failing the whole parse.
                String s = reader.nextString();
                try {
                    rt = Float.valueOf(s);
                } catch (NumberFormatException nfe) {
                    rt = null;
                }
            }
            return rt;
        }

        @Override
        public void write(JsonWriter out, Float value) throws IOException {
            if (value != null)
                out.value(value);
            else out.nullValue();
        }
    }
}
