/*
 * Shows a course-completion certificate screen and lets a signed-in user share or download the
 * certificate image. The certificate URL is looked up first on the user's Firebase node and, when
 * it is absent, requested from an HTTP API. The URL is then written back to Firebase and App so
 * later lookups find it. Downloads fetch the image through Retrofit and hand its byte stream to
 * DownloadImageTask, which writes a fixed file in the public Downloads folder on a background
 * thread and opens it. One shared ProgressDialog spans each asynchronous chain, so every terminal
 * path must call hideProgress.
 */
package com.aldario.galvotro.ui.activity.others;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import model.CertificateResponse;
import network.ApiClient;
import network.ApiService;
import network.NetworkUtils;
import com.aldario.galvotro.ui.activity.auth.Login;
import com.aldario.galvotro.utils.repository.ContentRepository;
import firebase.client.FirebaseClient;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Certificate extends AppCompatActivity {

    Toolbar toolbar;
    Button downloadButton, shareButton;
    ProgressDialog progressDialog;
    ImageView certificateImage;
    TextView nameText, congratsText, tapToContinueText;
    Context context;
    Realm realm;
    /**
     * Last URL read from Firebase by downloadCertificate; starts empty and is only overwritten,
     * never cleared.
     */
    String certificateUrl = "";
    /**
     * Base URL of the image host, overridable through a JVM system property;
     * downloadCertificateImage strips it from full URLs to get the relative path passed to
     * Retrofit.
     */
    String imgurBaseUrl = System.getProperty("galvotro.imgur.url", "https://i.imgur.com/");

    /**
     * Without a signed-in user this sends the user to Login instead; offline it only toasts.
     */
    private void shareCertificate(View view) {
        if (FirebaseAuth.getInstance().getCurrentUser() != null){
            if(NetworkUtils.isConnected()){
                showProgress();
                // One-shot read of the user's node; nothing is shared if the node does not exist,
                // and the progress dialog is still dismissed.
                FirebaseClient.getInstance().getUsersRef()
                        .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                if(snapshot.exists()){
                                    // A stored link is reused only when the node has both the
                                    // completion flag and a certificate child; a node missing
                                    // either asks the API for one by uid.
                                    if(snapshot.hasChild("completation/basic") && snapshot.hasChild("certificate")){
                                        if(snapshot.child("certificate").getValue() != null){
                                            shareCertificateLink(snapshot.child("certificate").getValue().toString());
                                        } else {
                                            requestCertificateUrl(FirebaseAuth.getInstance().getCurrentUser().getDisplayName(), "share");
                                        }
                                    } else {
                                        // The "share" type makes requestCertificateUrl open the
                                        // share chooser once the API answers.
                                        requestCertificateUrl(FirebaseAuth.getInstance().getCurrentUser().getUid(), "share");
                                    }
                                }
                                hideProgress();
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {
                                hideProgress();
                            }
                        });
            } else {
                Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } else {
            startActivity(new Intent(context, Login.class));
        }
    }

    /**
     * finishAffinity clears this task's activities, so MainActivity becomes the only screen
     * instead of stacking on the old back stack.
     */
    private void goHome(View view) {
        startActivity(new Intent(context, MainActivity.class));
        finishAffinity();
    }

    private void onTapToContinue(View view) {
        // Advances course progress and resets the app stage to 1 before closing, so the caller
        // resumes the next part of the course.
        new ContentRepository().continueCourse();
        App.getInstance().setStage(1);
        finish();
    }

    private void onDownloadClick(View view) {
        downloadCertificate();
    }

    /**
     * Null and isShowing guards let every callback call this freely, even when the dialog was
     * never shown or is already dismissed.
     */
    public void hideProgress() {
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**
     * Checks in a fixed order: an existing local file short-circuits everything and is opened
     * directly, then connectivity, then sign-in. Only then does the network chain start, and it
     * ends in DownloadImageTask or an error path that hides progress.
     */
    public void downloadCertificate(){
        if(!isCertificateDownloaded()){
            if(NetworkUtils.isConnected()){
                if(FirebaseAuth.getInstance().getCurrentUser() != null){
                    showProgress();
                    FirebaseClient.getInstance().getUsersRef()
                            .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    // All three conditions must hold to reuse the stored URL;
                                    // otherwise the API is asked for a fresh one, which is also
                                    // saved back to Firebase.
                                    if(snapshot.exists() && snapshot.hasChild("completation/basic") && snapshot.child("certificate").getValue() != null){
                                        certificateUrl = snapshot.child("certificate").getValue().toString();
                                        downloadCertificateImage(certificateUrl);
                                    } else {
                                        fetchAndDownloadCertificate(FirebaseAuth.getInstance().getCurrentUser().getUid());
                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {
                                    hideProgress();
                                    Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    Toast.makeText(context, "Please login to download the certificate", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Certificate is already downloaded.", Toast.LENGTH_SHORT).show();
            openSavedCertificate();
        }
    }

    /**
     * Posts the uid to the certificate endpoint and, on success, saves the returned URL to
     * Firebase and App. When type is "share" it also opens the share chooser; any other type only
     * stores the URL. Progress is hidden on every outcome.
     */
    public void requestCertificateUrl(String uid, String type){
        WeakHashMap<String, String> bodyParams = new WeakHashMap<>();
        bodyParams.put("uid", uid);
        // API base URL comes from a system property, defaulting to the given host.
        new ApiClient().getClient(System.getProperty("galvotro.codequest.url", "https://api.codequest.example/"))
                .create(ApiService.class)
                .getCertificate(bodyParams)
                .enqueue(new Callback<CertificateResponse>() {
                    @Override
                    public void onResponse(Call<CertificateResponse> call, Response<CertificateResponse> response) {
                        if (response.isSuccessful()) {
                            hideProgress();
                            CertificateResponse body = response.body();
                            saveCertificateUrl(body.getData());
                            if(type.equals("share")){
                                shareCertificateLink(body.getData());
                            }

                            App.getInstance().setCertificateUrl(body.getData());
                        } else {
                            hideProgress();
                            Log.e("downloadImage", "Something's gone wrong");
                        }
                    }

                    @Override
                    public void onFailure(Call<CertificateResponse> call, Throwable t) {
                        hideProgress();
                        Toast.makeText(context, "Something's gone wrong", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Like requestCertificateUrl but continues into the image download. Progress stays visible on
     * success because downloadCertificateImage and DownloadImageTask dismiss it later.
     */
    public void fetchAndDownloadCertificate(String uid){
        WeakHashMap<String, String> bodyParams = new WeakHashMap<>();
        bodyParams.put("uid", uid);
        new ApiClient().getClient(System.getProperty("galvotro.codequest.url", "https://api.codequest.example/"))
                .create(ApiService.class)
                .getCertificate(bodyParams)
                .enqueue(new Callback<CertificateResponse>() {
                    @Override
                    public void onResponse(Call<CertificateResponse> call, Response<CertificateResponse> response) {
                        if (response.isSuccessful()) {
                            CertificateResponse body = response.body();
                            saveCertificateUrl(body.getData());
                            App.getInstance().setCertificateUrl(body.getData());
                            downloadCertificateImage(body.getData());
                        } else {
                            hideProgress();
                            Toast.makeText(context, "Something's gone wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CertificateResponse> call, Throwable t) {
                        hideProgress();
                        Toast.makeText(context, "Something's gone wrong", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Called from onResume, so the screen re-evaluates completion each time the user returns. When
     * both items 17 and 205 are completed it enables download, sharing and tap-to-continue.
     * Otherwise the share button leads home and the certificate is dimmed to 60% opacity.
     */
    public void refreshView(){
        if(new ContentRepository().isCompleted(17) && new ContentRepository().isCompleted(205)){
            congratsText.setText("Congratulations!!! Great job.\nShare your achievement with your friends. ");
            shareButton.setText("Share This");
            downloadButton.setVisibility(View.VISIBLE);
            shareButton.setOnClickListener(this::shareCertificate);
            tapToContinueText.setVisibility(View.VISIBLE);
        } else {
            shareButton.setOnClickListener(this::goHome);
            certificateImage.setAlpha(0.6f);
            nameText.setAlpha(0.6f);
            tapToContinueText.setVisibility(View.GONE);
        }

        // The certificate picture is always the bundled drawable, whatever the completion state.
        Glide.with(Certificate.this)
                .load(R.drawable.crt)
                .into(certificateImage);
    }

    /**
     * Uses the same Downloads path as isCertificateDownloaded and DownloadImageTask, so all three
     * must name the same file. Does nothing if the file is missing or storage permission is not
     * yet granted.
     */
    public void openSavedCertificate() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Code_Quest_Certificate.jpg");
        if (file.exists() && checkStoragePermission()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FileProvider authority is package name plus ".provider"; getUriForFile throws if no
            // provider with that authority and a matching path is declared.
            Uri fileurl = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            intent.setDataAndType(fileurl, "image/*");
            // Grants the viewer app temporary read access to the content URI; without it the
            // viewer cannot open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }
    }

    /**
     * Without permission, the request is started and the user must tap download again.
     * checkStoragePermission has already asked, and this class does not handle the permission
     * result.
     */
    public void downloadCertificateImage(String imageUrl){
        if(checkStoragePermission()){
            new ApiClient().getClient(imgurBaseUrl)
                    .create(ApiService.class)
                    .downloadImage(imageUrl.replaceAll(imgurBaseUrl, ""))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                // Retrofit delivers this callback on the main thread, so the
                                // stream is read and written to disk in the AsyncTask instead.
                                new DownloadImageTask().execute(response.body().byteStream());
                            } else {
                                // Non-success HTTP only logs, without a toast, unlike onFailure.
                                hideProgress();
                                Log.e("downloadImage", "Something's gone wrong");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            Log.e("downloadImage", t.getMessage());
                            hideProgress();
                            showDownloadError();
                        }
                    });
        } else {
            hideProgress();
            Toast.makeText(context, "Storage permission needed.", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareCertificateLink(String url){
        // The link is appended directly after the resource text, so any separating space must be
        // part of that string.
        String shareBody = getResources().getString(R.string.sharecertificate) + url;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Code Quest");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        // Create and show chooser list
        startActivity(Intent.createChooser(shareIntent, "Code Quest"));
    }

    /**
     * Requires init to have created progressDialog; calling it earlier throws a
     * NullPointerException.
     */
    public void showProgress(){
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("We are fetching your certificate from the server.");
        progressDialog.show();
    }

    /**
     * The slash in "completation/basic" makes updateChildren write a nested boolean, so later
     * reads satisfy both hasChild checks. No-op when signed out; the write is not awaited.
     */
    public void saveCertificateUrl(String url){
        if(FirebaseAuth.getInstance().getCurrentUser() != null){
            WeakHashMap<String, Object> certificate = new WeakHashMap<>();
            certificate.put("certificate", url);
            certificate.put("completation/basic", true);
            FirebaseClient.getInstance().getUsersRef()
                    .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                    .updateChildren(certificate);
        }
    }

    public void showDownloadError(){
        Toast.makeText(context, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only checks existence, so any file with this name counts as downloaded, even one not written
     * by this screen.
     */
    public boolean isCertificateDownloaded(){
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Code_Quest_Certificate.jpg");
        return file.exists();
    }

    /**
     * Below API 23 the permission is granted at install time, so it returns true. From 23 on, a
     * missing grant starts the request with code 1 and returns false right away, without waiting
     * for the user's answer.
     */
    public boolean checkStoragePermission(){
        if (Build.VERSION.SDK_INT >= 23
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(context, MainActivity.class));
        finishAffinity();
    }

    public void init(){
        tapToContinueText = findViewById(R.id.tap_to_continue);
        // Opens a Realm instance owned by this activity; onDestroy closes it.
        realm = Realm.getDefaultInstance();
        congratsText = findViewById(R.id.cmpt);
        toolbar = findViewById(R.id.crt_bar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Certificate");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);


        // Needs context, which onCreate sets before calling init.
        progressDialog = new ProgressDialog(context);

        downloadButton = findViewById(R.id.download);
        shareButton = findViewById(R.id.clearning);

        certificateImage = findViewById(R.id.certificateimg);

        nameText = findViewById(R.id.name);

        if (FirebaseAuth.getInstance().getCurrentUser() != null){
            nameText.setText(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
        } else {
            nameText.setText("Your Name");
        }

        tapToContinueText.setOnClickListener(this::onTapToContinue);
        downloadButton.setOnClickListener(this::onDownloadClick);
    }

    /**
     * A non-static inner class so onPostExecute can reach the activity's progress and toast
     * helpers; it holds the activity until the task ends.
     */
    @SuppressLint("StaticFieldLeak")
    private class DownloadImageTask extends AsyncTask<InputStream, Void, Boolean> {
        @Override
        protected Boolean doInBackground(InputStream... input) {
            InputStream in = input[0];

            // Opening the stream truncates any existing file of this name.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Code_Quest_Certificate.jpg");

            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[800];
                int read;

                // Copies in 800-byte chunks until read returns -1 at end of stream.
                while((read = in.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, read);
                }

                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Deletes the partial file so isCertificateDownloaded does not treat a broken
                // download as complete.
                file.delete();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Ends the progress dialog opened by downloadCertificate, whether the write succeeded
            // or not.
            hideProgress();
            if (!result) {
                showDownloadError();
                return;
            }
            openSavedCertificate();
            Toast.makeText(context, "Certificate is successfully downloaded", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen flag is set before setContentView so the first layout pass already uses the
        // full window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_certificate);

        // context must be assigned before init, which builds the ProgressDialog and toasts with
        // it.
        context = this;
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(realm != null){
            realm.close();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here, not only in onCreate, picks up completion changes made while the
        // activity was in the background.
        refreshView();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like back, going to MainActivity and clearing the
        // task.
        onBackPressed();
        return true;
    }

}
