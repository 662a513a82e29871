/*
 * Low-level HTTPS helpers that turn a request into a response object instead of throwing.
 * openConnection2 checks the URL, adds the encoded query parameters and sets the timeouts.
 * execute2 and downloadFile then apply headers and body, connect, and read either the body, the
 * error stream, or the download into a file. Failures become error responses with fixed codes: 700
 * from openConnection2, 701 for downloads and 702 for requests. executeAsync runs execute2 on the
 * network executor and hands the outcome to a ResponseCallback.
 */
package app.report;

import android.content.Intent;
import android.util.Log;

import io.privonor.sdk.internal.DownloadCallbacks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public final class HttpHelper {
   public static HttpResponse downloadFile(final HttpRequest request, final String PARENT_DIRECTORY, final String FILE_NAME, final DownloadCallbacks.Progress progress) throws IOException {
      HttpsURLConnection connection = null;
      FileOutputStream fileOutputStream = null;
      InputStream inputStream = null;

      HttpResponse response;
      try {
         // The cast requires HTTPS. A plain http URL throws ClassCastException here, which the
         // catch turns into a 701 response.
         connection = (HttpsURLConnection)openConnection2(request);
         ConnectionUtils.applyHeaders(request, connection);
         // This replaces the 60-second connect timeout set by openConnection2 with one second. The
         // 60-second read timeout stays.
         connection.setConnectTimeout(1000);
         ConnectionUtils.applyBody(request, connection);
         connection.connect();
         int responseCode = connection.getResponseCode();
         // Only exactly 200 is treated as success. Any other code, 2xx included, becomes an error
         // response built from the error stream.
         if (responseCode == 200) {
            File f;
            f = new File(PARENT_DIRECTORY);
            // Missing parent directories are created. An existing file with the same name is
            // overwritten by the FileOutputStream.
            if (!f.exists()) {
               f.mkdirs();
            }

            f = new File(f, FILE_NAME);
            fileOutputStream = new FileOutputStream(f);
            inputStream = connection.getInputStream();

            int bufferSize = 1024 * 32;
            byte[] buffer = new byte[bufferSize];
            // getContentLength is -1 when the server sends no length, and that -1 is what every
            // progress broadcast reports as total.
            int len = connection.getContentLength();
            int total2 = 0;

            int bytes;
            while((bytes = inputStream.read(buffer)) != -1) {
               fileOutputStream.write(buffer, 0, bytes);
               total2 += bytes;
               // One broadcast goes out per chunk read, with progress as the running byte count.
               // For a 100,000-byte file read in 32 KiB chunks, the progress values are 32768,
               // 65536, 98304 and 100000.
               if (progress != null) {
                  Intent intent = new Intent();
                  intent.setAction("io.privonor.sdk.DOWNLOAD_PROGRESS");
                  intent.putExtra("total", len);
                  intent.putExtra("progress", total2);
                  progress.context.sendBroadcast(intent);
               }
            }

            // A final broadcast sets progress equal to total, but only if at least one byte was
            // read.
            if (progress != null && total2 > 0) {
               Intent intent = new Intent();
               intent.setAction("io.privonor.sdk.DOWNLOAD_PROGRESS");
               intent.putExtra("total", len);
               intent.putExtra("progress", len);
               progress.context.sendBroadcast(intent);
            }

            fileOutputStream.flush();
            // The finally block still runs on this return, so the streams are closed and the
            // connection is disconnected.
            return new HttpResponse(responseCode, null, null);
         }

         response = new HttpResponse(responseCode, null, new ErrorResponse(ConnectionUtils.readStream(connection.getErrorStream()), responseCode, 0));
      } catch (Exception e) {
         response = new HttpResponse(701, null, new ErrorResponse("Unable To Download a request", e, 701));
         return response;
      } finally {
         ConnectionUtils.closeQuietly(inputStream);
         ConnectionUtils.closeQuietly(fileOutputStream);
         if (connection != null) {
            connection.disconnect();
         }

      }

      return response;
   }

   public static String readResponseBody(HttpsURLConnection connection) throws IOException {
      String body;
      // A gzip body is decompressed only when Content-Encoding is exactly "gzip". Any other
      // encoding is read as it is.
      if ("gzip".equals(connection.getContentEncoding())) {
         body = ConnectionUtils.readStream(new GZIPInputStream(connection.getInputStream()));
      } else {
         body = ConnectionUtils.readStream(connection.getInputStream());
      }

      return body;
   }

   public static URLConnection openConnection2(HttpRequest request) throws IOException, ErrorResponse {
      String url1 = request.url;
      // Only the prefix is checked, so both http and https URLs pass. Anything else throws
      // ErrorResponse with code 700.
      if (!url1.startsWith("http")) {
         String message = "There is no HOST for the provided url: " + url1;
         throw new ErrorResponse(message, 700);
      } else {
         StringBuilder builder = new StringBuilder(url1);
         Map<String, String> params = request.params;
         if (params != null && !params.isEmpty()) {
            int index = 0;
            // The first parameter is joined with "?" and the rest with "&". Values are URL-encoded
            // as UTF-8 but keys are not, so {q: "a b"} gives "?q=a+b". The order follows the map's
            // iteration.
            for (Map.Entry<String, String> entry : params.entrySet()) {
               try {
                  if (index == 0) {
                     builder.append("?");
                  } else {
                     builder.append("&");
                  }

                  String param = entry.getValue();
                  String defaultString = "UTF-8";
                  String encoded = URLEncoder.encode(param, defaultString);
                  Object key1 = entry.getKey();
                  Object[] formatArgs = new Object[]{key1, encoded};
                  String defaultString1 = "%s=%s";
                  String key = String.format(defaultString1, formatArgs);
                  builder.append(key);
                  ++index;
               } catch (UnsupportedEncodingException e) {
                  Log.e("PrivonorNetwork", "Unable to encode params");
               }
            }
         }

         String url = builder.toString();
         URL u = new URL(url);
         URLConnection connection = u.openConnection();
         // Connect and read timeouts are both 60 seconds. Callers may override them before
         // connecting.
         connection.setConnectTimeout(60000);
         connection.setReadTimeout(60000);
         connection.setDoInput(true);
         connection.setUseCaches(request.useCaches);
         return connection;
      }
   }

   /**
    * Runs execute2 on the NETWORK executor with MAIN as target thread. The task hands the response
    * or its failure to responseCallback; failures while scheduling reach it here.
    */
   public static void executeAsync(final HttpRequest request, final ResponseCallback responseCallback) {
      try {
         TaskExecutor tasks = TaskExecutor.getInstance();
         // The lambda delays execute2 until the task runs on the network executor.
         Callable callable = () -> execute2(request);
         TypeReference typeReference = new TypeReference<HttpResponse>() {
         };
         ThreadType from = ThreadType.NETWORK;
         ThreadType to = ThreadType.MAIN;
         CallableTask task = new CallableTask<>(callable);
         // created and discarded
         new AtomicBoolean(false);
         // Any exception thrown while building or submitting the task is caught below and passed
         // to onError.
         tasks.getExecutor(from).execute(new NetworkThreadTask(tasks, task, from, to, new RequestTaskCallback(responseCallback)));
      } catch (Exception e) {
         responseCallback.onError(e);
      }

   }

   public static HttpResponse execute2(final HttpRequest request) throws IOException {
      HttpsURLConnection connection = null;

      HttpResponse response;
      try {
         URLConnection unverifiedConnection = openConnection2(request);
         // Anything other than HTTPS is rejected. The IllegalStateException is caught below and
         // returned as a 702 response.
         if (!(unverifiedConnection instanceof HttpsURLConnection)) {
            throw new IllegalStateException("Only Https connection allowed or set allowHttp in the HttpRequest");
         }

         connection = (HttpsURLConnection)unverifiedConnection;
         // The method is set before headers and body, because they are applied to the connection
         // before connect().
         connection.setRequestMethod(request.method);
         ConnectionUtils.applyHeaders(request, connection);
         ConnectionUtils.applyBody(request, connection);
         connection.connect();
         int responseCode = connection.getResponseCode();
         String responseBody;
         // Any 2xx code counts as success and its body is read, with gzip handled. Other codes
         // keep the error stream text and leave the body null.
         if (responseCode >= 200 && responseCode < 300) {
            responseBody = readResponseBody(connection);
            response = new HttpResponse(responseCode, responseBody, null);
         } else {
            responseBody = ConnectionUtils.readStream(connection.getErrorStream());
            response = new HttpResponse(responseCode, null, new ErrorResponse(responseBody, responseCode, 0));
         }

         return response;
      } catch (Exception e) {
         // Every exception, including a 700 from openConnection2, is reported as code 702.
         response = new HttpResponse(702, null, new ErrorResponse("HTTP request failed", e, 702));
      } finally {
         if (connection != null) {
            connection.disconnect();
         }

      }

      return response;
   }
}
