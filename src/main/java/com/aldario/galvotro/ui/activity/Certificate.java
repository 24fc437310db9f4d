/*
 * Presents a course completion certificate, lets a signed-in user download its image into the
 * public Downloads folder, and share a link to it. Download and share both start by reading the
 * user's node under the Firebase users reference. If no link is stored there, one is requested
 * from a certificate API by display name, then saved back to Firebase and to the App singleton.
 * Downloading passes through checkStoragePermission, a Retrofit file call against the image host,
 * and SaveImageTask, which writes the bytes off the main thread and then opens the file. A single
 * progressDialog is shown before each network chain and dismissed by the callbacks that end it.
 */
package com.aldario.galvotro.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.aldario.galvotro.App;
import com.aldario.galvotro.MainActivity;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.certificate.CertificateResponse;
import com.aldario.galvotro.network.ApiClient;
import com.aldario.galvotro.network.ApiService;
import com.aldario.galvotro.network.NetworkUtils;
import com.aldario.galvotro.ui.activity.auth.Login;
import com.aldario.galvotro.utils.firebase.FirebaseHelper;
import com.aldario.galvotro.utils.progress.ProgressHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.WeakHashMap;

import io.realm.Realm;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Certificate extends AppCompatActivity {
    ImageView certificateImage;
    /**
     * Assigned only from a link already stored in Firebase, just before downloadImage; links
     * freshly returned by the API are passed along directly instead.
     */
    String certificateUrl = "";
    TextView congratsText;
    /**
     * Set to this activity in onCreate before initViews runs, because initViews needs it to build
     * the ProgressDialog.
     */
    Context context;
    Button downloadButton;
    /**
     * Used both as the Retrofit base URL for image downloads and as the prefix removed from a full
     * certificate link to form the relative file path.
     */
    String imageBaseUrl = "https://i.imgur.com/";
    TextView nameText;
    /**
     * Created once in initViews and shared by every request chain in this screen; showProgress and
     * dismissProgress both act on this one instance.
     */
    ProgressDialog progressDialog;
    Realm realm;
    Button shareButton;
    TextView tapToContinueText;
    Toolbar toolbar;

    /**
     * Clears saved progress through ProgressHelper and sets the App's current tab to 1 before
     * closing this screen.
     */
    public void resetProgress(View view) {
        new ProgressHelper().resetProgress();
        App.getInstance().setCurrentTab(1);
        finish();
    }

    /**
     * Asks the certificate API to create a certificate for the given name. On success the returned
     * link is stored in Firebase and in the App, and only when type is "share" is it also passed
     * to shareCertificate; any other type just stores it. The dialog is dismissed on every outcome
     * of this call, but an unsuccessful response is only logged, with no toast.
     */
    public void requestCertificate(final String name, final String type) {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("name", name);
        new ApiClient().getClient("https://award-api.example/").create(ApiService.class).createCertificate(map).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                Certificate.this.dismissProgress();
                Toast.makeText(Certificate.this.context, "Something's gone wrong", 0).show();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    Certificate.this.dismissProgress();
                    Log.e("downloadImage", "Something's gone wrong");
                    return;
                }
                Certificate.this.dismissProgress();
                CertificateResponse certificateResponse = (CertificateResponse) response.body();
                Certificate.this.saveCertificateUrl(certificateResponse.getData());
                if (type.equals("share")) {
                    Certificate.this.shareCertificate(certificateResponse.getData());
                }
                App.getInstance().setCertificateUrl(certificateResponse.getData());
            }
        });
    }

    public void onDownloadClick(View view) {
        downloadCertificate();
    }

    /**
     * Needs a signed-in user first and a connection second; a signed-out user is sent to Login
     * instead. showProgress runs before the Firebase read so the dialog covers the lookup done by
     * FetchCertificateListener.
     */
    public void onShareClick(View view) {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            if (NetworkUtils.isConnected()) {
                showProgress();
                FirebaseHelper.getInstance().getUsersReference().e(FirebaseAuth.getInstance().getCurrentUser().getUid()).a(new FetchCertificateListener(this));
            } else {
                Toast.makeText(this.context, "No Internet Connection", 0).show();
            }
        } else {
            startActivity(new Intent(this.context, Login.class));
        }
    }

    /**
     * Same API request as requestCertificate, but after storing the new link it continues straight
     * into downloadImage. The dialog is left open on success so it keeps covering the download and
     * file write that follow.
     */
    public void fetchCertificateUrl(String name) {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("name", name);
        new ApiClient().getClient("https://award-api.example/").create(ApiService.class).createCertificate(map).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                Certificate.this.dismissProgress();
                Toast.makeText(Certificate.this.context, "Something's gone wrong", 0).show();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    Certificate.this.dismissProgress();
                    Toast.makeText(Certificate.this.context, "Something's gone wrong", 0).show();
                    return;
                }
                CertificateResponse certificateResponse = (CertificateResponse) response.body();
                Certificate.this.saveCertificateUrl(certificateResponse.getData());
                App.getInstance().setCertificateUrl(certificateResponse.getData());
                Certificate.this.downloadImage(certificateResponse.getData());
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * finishAffinity also closes the activities beneath this one, so pressing back from the main
     * screen does not come back here.
     */
    public void onHomeClick(View view) {
        startActivity(new Intent(this.context, MainActivity.class));
        finishAffinity();
    }

    public void downloadImage(String url) {
        // When permission is missing, checkStoragePermission has just asked for it; this attempt
        // ends with a toast and the user has to tap again after granting.
        if (checkStoragePermission()) {
            new ApiClient().getClient(this.imageBaseUrl).create(ApiService.class).downloadFile(url.replaceAll(this.imageBaseUrl, "")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("downloadImage", t.getMessage());
                    Certificate.this.dismissProgress();
                    Certificate.this.showDownloadError();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!response.isSuccessful()) {
                        Certificate.this.dismissProgress();
                        Log.e("downloadImage", "Something's gone wrong");
                        return;
                    }
                    // The response stream is handed to SaveImageTask so the file write happens off
                    // the main thread; the dialog stays up until its onPostExecute.
                    new SaveImageTask().execute(new InputStream[]{response.body().byteStream()});
                }
            });
            return;
        }
        dismissProgress();
        Toast.makeText(this.context, "Storage permissoin needed.", 0).show();
    }

    /**
     * Checks run in this order: an existing file short-circuits to openCertificate with no network
     * use, then connectivity, then sign-in. Only after all three pass is the dialog shown and the
     * user's Firebase node read.
     */
    public void downloadCertificate() {
        if (!isCertificateDownloaded()) {
            if (NetworkUtils.isConnected()) {
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    showProgress();
                    FirebaseHelper.getInstance().getUsersReference().e(FirebaseAuth.getInstance().getCurrentUser().getUid()).a(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            // Without a stored certificate link a new certificate is requested
                            if (!dataSnapshot.a() || !dataSnapshot.hasChild("completation/basic") || dataSnapshot.child("certificate").getValue() == null) {
                                Certificate.this.fetchCertificateUrl(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                return;
                            }
                            // A stored link is reused, so a user who already has one does not
                            // trigger a new API request.
                            Certificate.this.certificateUrl = dataSnapshot.child("certificate").getValue().toString();
                            Certificate.this.downloadImage(Certificate.this.certificateUrl);
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            Certificate.this.dismissProgress();
                            Toast.makeText(Certificate.this.context, databaseError.b(), 0).show();
                        }
                    });
                    return;
                }
                Toast.makeText(this.context, "Please login to download the certificate", 0).show();
                return;
            }
            Toast.makeText(this.context, "No Internet Connection", 0).show();
            return;
        }
        Toast.makeText(this.context, "Certificate is already downloaded.", 0).show();
        openCertificate();
    }

    /**
     * Appends the link to the share text resource and offers it through a chooser as a plain-text
     * send intent with a fixed subject.
     */
    public void shareCertificate(String url) {
        String certificateText = getResources().getString(R.string.sharecertificate) + url;
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        sendIntent.putExtra("android.intent.extra.SUBJECT", "Learn App");
        sendIntent.putExtra("android.intent.extra.TEXT", certificateText);
        startActivity(Intent.createChooser(sendIntent, "Learn App"));
    }

    /**
     * Must run after context is set. Opens the default Realm instance that onDestroy closes, and
     * shows a placeholder name when nobody is signed in.
     */
    public void initViews() {
        this.tapToContinueText = (TextView) findViewById(R.id.tap_to_continue);
        this.realm = Realm.getDefaultInstance();
        this.congratsText = (TextView) findViewById(R.id.cmpt);
        this.toolbar = (Toolbar) findViewById(R.id.crt_bar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().a("Certificate");
        getSupportActionBar().c(true);
        getSupportActionBar().d(true);
        this.toolbar.setTitleTextColor(-1);
        this.progressDialog = new ProgressDialog(this.context);
        this.downloadButton = (Button) findViewById(R.id.download);
        this.shareButton = (Button) findViewById(R.id.clearning);
        this.certificateImage = (ImageView) findViewById(R.id.certificateimg);
        this.nameText = (TextView) findViewById(R.id.name);
        // The display name shown here is the same value fetchCertificateUrl later sends to the
        // API.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            this.nameText.setText(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
        } else {
            this.nameText.setText("Your Name");
        }
        this.tapToContinueText.setOnClickListener(new TapToContinueClickListener(this));
        this.downloadButton.setOnClickListener(new DownloadClickListener(this));
    }

    /**
     * Writes the link and the basic completion flag together in one map, the same pair
     * downloadCertificate checks before reusing a link. With no signed-in user nothing is written.
     */
    public void saveCertificateUrl(String url) {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            WeakHashMap<String, Object> map = new WeakHashMap<>();
            map.put("certificate", url);
            map.put("completation/basic", Boolean.valueOf(true));
            FirebaseHelper.getInstance().getUsersReference().e(FirebaseAuth.getInstance().getCurrentUser().getUid()).a(map);
        }
    }

    /**
     * Runs on every onResume, so progress finished elsewhere is picked up when the user returns.
     * Both ProgressHelper checks must pass to unlock sharing and download; otherwise the share
     * button gets a different listener and the preview and name are dimmed to 60% opacity.
     */
    public void updateViews() {
        if (new ProgressHelper().isCompleted(17) && new ProgressHelper().isCompleted(205)) {
            this.congratsText.setText("Congratulations!!! Great job.\nShare your achievement with your friends. ");
            this.shareButton.setText("Share This");
            this.downloadButton.setVisibility(0);
            this.shareButton.setOnClickListener(new ShareClickListener(this));
            this.tapToContinueText.setVisibility(0);
        } else {
            this.shareButton.setOnClickListener(new ClearClickListener(this));
            this.certificateImage.setAlpha(0.6f);
            this.nameText.setAlpha(0.6f);
            this.tapToContinueText.setVisibility(8);
        }
        // The preview always shows the bundled drawable, not the downloaded file.
        Glide.with(this).load(Integer.valueOf(R.drawable.crt)).into(this.certificateImage);
    }

    /**
     * Opens the saved image only if the file exists and storage permission is held, so a denied
     * permission leaves the tap without effect.
     */
    public void openCertificate() {
        File certificateFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Learn_App_Certificate.jpg");
        if (certificateFile.exists() && checkStoragePermission()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(335544320);
            // The file is exposed through a FileProvider URI under the package name plus
            // ".provider" authority, because newer Android rejects plain file URIs handed to other
            // apps.
            intent.setDataAndType(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", certificateFile), "image/*");
            intent.addFlags(1);
            startActivity(intent);
        }
    }

    public void showDownloadError() {
        Toast.makeText(this.context, "Something went wrong. Please try again", 0).show();
    }

    /**
     * Looks only at local storage in the public Downloads folder; no network or Firebase state is
     * consulted.
     */
    public boolean isCertificateDownloaded() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Learn_App_Certificate_new.jpg").exists();
    }

    /**
     * Below API 23 permissions are granted at install, so true is returned at once. Otherwise a
     * missing permission starts a request with code 1 and false is returned immediately, before
     * the user answers.
     */
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        return false;
    }

    /**
     * The guard lets callbacks call this repeatedly, or before the dialog was ever shown, without
     * error.
     */
    public void dismissProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Back always starts a fresh MainActivity and clears the activities below instead of popping
     * to the previous screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this.context, MainActivity.class));
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_certificate);
        this.context = this;
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initViews obtained a Realm instance.
        if (this.realm != null) {
            this.realm.close();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate keeps the unlock state current each time the
        // screen returns to the foreground.
        updateViews();
    }

    /**
     * Depends on initViews having created the dialog; calling it earlier would throw.
     */
    public void showProgress() {
        this.progressDialog.setTitle("Please Wait");
        this.progressDialog.setMessage("We are fetching your certificate from the server.");
        this.progressDialog.show();
    }

    // Writes the downloaded image into the public Downloads folder
    private class SaveImageTask extends AsyncTask<InputStream, Void, Boolean> {

        /**
         * Copies the stream in 800-byte chunks until read returns -1, overwriting any earlier file
         * of the same name; an IOException is printed and reported as false.
         */
        @Override
        protected Boolean doInBackground(InputStream... inputStreams) {
            InputStream inputStream = inputStreams[0];
            File f1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Learn_App_Certificate.jpg");
            try {
                OutputStream outStream = new FileOutputStream(f1);
                byte[] buffer = new byte[800];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outStream.write(buffer, 0, read);
                }
                outStream.flush();
                outStream.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Runs on the main thread once the write ends, closing the dialog and then calling
         * openCertificate, which finds the file just written.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            Certificate.this.dismissProgress();
            Certificate.this.openCertificate();
            Toast.makeText(Certificate.this.context, "Certificate is successfully downloaded", 0).show();
        }
    }
}
