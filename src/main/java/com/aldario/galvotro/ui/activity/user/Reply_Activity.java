/*
 * Shows one question or forum post with its thread of replies, and lets a signed-in user add a
 * reply that is then written to the Firebase Realtime Database. Intent extras set replyMode, which
 * picks one of two paths. Modes 0 and 1 are content-question comments and go through init and
 * submitComment. Modes 2 and 3 are forum posts and go through setupForum and submitForumComment.
 * Both paths share dbReference, the replies list the adapter draws from, and a listener that
 * rebuilds that list. After a successful write, the completion handlers award points, update
 * counters and send notifications, and each recipient's stored notification settings gate who is
 * notified.
 */
package com.aldario.galvotro.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.aldario.galvotro.MainActivity;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.FeatureFlag;
import com.aldario.galvotro.model.ForumReply;
import com.aldario.galvotro.model.MentionUserItem;
import com.aldario.galvotro.model.UserProfile;
import com.aldario.galvotro.network.NetworkUtils;
import com.aldario.galvotro.ui.activity.auth.Login;
import com.aldario.galvotro.ui.customui.mention.Mention;
import com.aldario.galvotro.ui.customui.mention.MentionParser;
import com.aldario.galvotro.ui.customui.mention.SocialMentionAutoComplete;
import com.aldario.galvotro.ui.customui.mention.SocialMentionTextView;
import com.aldario.galvotro.ui.fragment.ReplyCallback;
import com.aldario.galvotro.utils.adapter.ReplyAdapter;
import com.aldario.galvotro.utils.firebase.AppSession;
import com.aldario.galvotro.utils.firebase.FirestoreHelper;
import com.aldario.galvotro.utils.onesignal.NotificationSender;
import com.aldario.galvotro.utils.points.PointsManager;
import com.aldario.galvotro.utils.repository.ContentRepository;
import com.aldario.galvotro.utils.views.KeyboardHelper;
import com.aldario.galvotro.utils.views.SpacingItemDecoration;
import com.aldario.galvotro.utils.views.codeview.CodeEditText;
import com.aldario.galvotro.utils.views.codeview.CodeViewBuilder;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import org.json.JSONException;

import r.a.a;

/**
 * Activity screen that also acts as the ReplyCallback for ReplyAdapter, which can call
 * decrementForumCount when a forum reply is removed.
 */
public class Reply_Activity extends AppCompatActivity implements ReplyCallback {

    private Button addButton;
    private SocialMentionAutoComplete commentInput;
    private CodeEditText codeView;
    TextView nameText;
    FrameLayout questionFrame;
    /**
     * Mode 0 is a question comment and mode 1 a comment on a coding list item, which also needs
     * listId. Modes 2 and 3 are forum posts, and only mode 3 changes how Back behaves. A missing
     * extra reads as 0.
     */
    int replyMode;
    Realm realm;
    ContentRepository dataRepository;
    Toolbar toolbar;
    String questionHtml;

    /**
     * currentUserId stays empty until a signed-in user is found. It is compared with authorId and
     * with reply uids to decide who gets notified.
     */
    String currentUserId = "", authorId = "";
    /**
     * openAction starts as the string "null", but readIntentExtras replaces it with null when the
     * open extra is absent, so onBackPressed checks for both cases.
     */
    String moduleId, CommentId, openAction = "null", displayName, forumId;

    public Reply_Activity() {
        Pattern.compile("<(\\w+)( +.+)*>((.*))</\\1>", Pattern.DOTALL);
    }

    int questionId, listId;
    DatabaseReference dbReference;
    /**
     * The same list instance is handed to ReplyAdapter, so the listener must clear and refill it
     * in place rather than assign a new list.
     */
    List<ForumReply> replies = new ArrayList<>();
    ReplyAdapter replyAdapter;
    RecyclerView replyList;

    SocialMentionTextView questionText;
    SocialMentionTextView nextPartText;

    Context context;

    private FirebaseFirestore firestoreRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        context = this;

        a.f("On create");
        session = AppSession.getInstance();
        readIntentExtras();
        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent changes what getIntent returns from now on. Fields filled by readIntentExtras
        // during onCreate keep their earlier values.
        super.onNewIntent(intent);

        a.f("On new intent");
        setIntent(intent);
        getIntent();
    }

    /**
     * Read only for forum modes. In mode 3 it decides whether Back just closes this screen or
     * returns to MainActivity.
     */
    private boolean conceptMode;

    private void readIntentExtras() {
        // Each mode reads its own set of extras. For example, i=1 reads Listid in addition to the
        // mode 0 fields, and any value other than 0 or 1 reads the forum extras cmnt, frmId and
        // concept instead.
        replyMode = getIntent().getIntExtra("i", 0);
        questionHtml = getIntent().getStringExtra("ques");
        if (replyMode == 0) {
            moduleId = getIntent().getStringExtra("mid");
            displayName = getIntent().getStringExtra("name");
            openAction = getIntent().getStringExtra("open");
            CommentId = getIntent().getStringExtra("cmntId");
            questionId = getIntent().getIntExtra("id", 0);
            authorId = getIntent().getStringExtra("userId");
        } else if (replyMode == 1) {
            moduleId = getIntent().getStringExtra("mid");
            displayName = getIntent().getStringExtra("name");
            openAction = getIntent().getStringExtra("open");
            CommentId = getIntent().getStringExtra("cmntId");
            questionId = getIntent().getIntExtra("id", 0);
            listId = getIntent().getIntExtra("Listid", 0);
            authorId = getIntent().getStringExtra("userId");
        } else {
            // Defaults to 0 when cmnt is absent, and decrementForumCount does nothing while it
            // stays 0.
            forumCommentId = getIntent().getLongExtra("cmnt", 0);
            Log.d("cmnt", "cmnt: " + forumCommentId);
            forumId = getIntent().getStringExtra("frmId");
            authorId = getIntent().getStringExtra("userId");
            conceptMode = getIntent().getBooleanExtra("concept", false);
            getIntent().getStringExtra("moduleName");
        }
    }

    private void initViews() {
        // This Realm instance is closed in onDestroy.
        realm = Realm.getDefaultInstance();
        dataRepository = new ContentRepository();
        nameText = findViewById(R.id.name);
        nameText.setOnClickListener(this::onAuthorClick);
        questionFrame = findViewById(R.id.rplyquesframe);
        questionText = findViewById(R.id.rplyques);
        nextPartText = findViewById(R.id.nextPart);
        codeView = findViewById(R.id.code_view);
        codeView.setReadOnly(true);
        codeView.setWrapMode(false);

        nextPartText.setVisibility(View.GONE);

        // &nbsp; is replaced before <br> is turned into a newline. For example, "a&nbsp;b<br>c"
        // becomes "a b\nc".
        String content = questionHtml.replace("&nbsp;", " ");
        String _content = content.replace("<br>", "\n");

        questionText.setOnMentionClickListener(this::onMentionClick);
        nextPartText.setOnMentionClickListener(this::onNextPartMention);

        // A question holding a code block is split into three parts. Text before the code goes to
        // questionText, the code goes to the read-only codeView, and any text after it goes to
        // nextPartText, which is shown only when that text is non-empty.
        if (MentionParser.hasCode(_content)) {

            questionText.setMentionText(MentionParser.getTextBeforeCode(_content));
            codeView.setVisibility(View.VISIBLE);
            codeView.setText(new CodeViewBuilder().build(MentionParser.getCodeLanguage(_content), MentionParser.getCode(_content), this));

            String next_part = MentionParser.getTextAfterCode(_content);
            if (next_part.length() > 0) {
                nextPartText.setVisibility(View.VISIBLE);
                nextPartText.setMentionText(next_part);
            } else {
                nextPartText.setVisibility(View.GONE);
            }
        } else {
            questionText.setMentionText(_content);
            nextPartText.setVisibility(View.GONE);
            codeView.setVisibility(View.GONE);
        }

        addButton = findViewById(R.id.comment_add);

        commentInput = findViewById(R.id.comment_et);

        replyList = findViewById(R.id.rply_rec);

        toolbar = findViewById(R.id.tl);
        setSupportActionBar(toolbar);

        getSupportActionBar().v("Reply");

        getSupportActionBar().n(true);
        getSupportActionBar().o(true);

        toolbar.setTitleTextColor(Color.WHITE);

        replyList.setHasFixedSize(true);
        replyList.setNestedScrollingEnabled(false);
        replyList.setLayoutManager(new LinearLayoutManager(context));
        replyList.setItemAnimator(new DefaultItemAnimator());
        replyList.j(new SpacingItemDecoration(2, 0, 2, 2));

        // Modes 2 and 3 take the forum path. Every other value, including modes 0 and 1, builds
        // the content-comment reference in init.
        if (replyMode == 2 || replyMode == 3) {
            a.a("Forum: ");
            setupForum();
        } else {
            a.a("Content: ");
            init();
        }
    }


    private AppSession session;
    /**
     * Set only from the cmnt extra in forum modes, and used solely as a guard in
     * decrementForumCount.
     */
    private long forumCommentId = 0;

    /**
     * FieldValue.increment(1L) combined with SetOptions.merge adds one to cmtCount and leaves the
     * document's other fields in place. Only onForumReplyComplete calls it, after a successful
     * write.
     */
    private void incrementCommentCount() {

        final Map<String, Object> update = new WeakHashMap<>();
        update.put("cmtCount", FieldValue.increment(1L));
        firestoreRef = FirestoreHelper.getInstance().getFirestore();
        firestoreRef.a("Forum").D(forumId).t(update, SetOptions.merge());
    }

    /**
     * When a user is signed in, the profile opens only for someone else, so tapping your own name
     * does nothing. With no signed-in user, the profile always opens.
     */
    private void openProfile(String userId) {

        // This account has no profile to open
        if (userId.equals("4eJ1QCZNWLb3iAF5QNt8h5Mplc83")) {
            return;
        }

        Intent profileIntent = new Intent(context, ProfileViewActivity.class);
        profileIntent.putExtra("post_uid", userId);
        if (AppSession.getInstance().getCurrentUser() == null) {
            context.startActivity(profileIntent);
        } else {
            if (!AppSession.getInstance().getCurrentUser().getUserId().equals(userId)) {
                context.startActivity(profileIntent);
            }
        }
    }

    /**
     * The order of calls matters. dbReference must be set before setupAdapter, which hands it to
     * ReplyAdapter, and the adapter must exist before attachReplyListener, whose callback calls
     * notifyDataSetChanged on it.
     */
    private void setupForum() {
        if (FirebaseAuth.getInstance().e() != null) {
            currentUserId = FirebaseAuth.getInstance().e().V0();
        }

        // The forum thread reference is built from the segments "Reply", "Forums" and forumId.
        dbReference = session.getDatabase().f().v("Reply").v("Forums").v(forumId);

        setupAdapter();

        addButton.setOnClickListener(this::submitForumComment);
        attachReplyListener();
        loadAuthorName();
    }

    /**
     * Same call order as setupForum, but the reference is built from the question and comment ids
     * instead of a forum id.
     */
    private void init() {

        if (FirebaseAuth.getInstance().e() != null) {
            currentUserId = FirebaseAuth.getInstance().e().V0();
        }

        if (replyMode == 0) {
            // In mode 0 the chain is "Reply", "Comments", questionId as text, then CommentId. Any
            // other mode inserts listId before CommentId, so questionId 7 with listId 3 gives "7",
            // then "3", then CommentId.
            dbReference = session.getDatabase().f().v("Reply").v("Comments").v(String.valueOf(questionId)).v(CommentId);

        } else {
            dbReference = session.getDatabase().f().v("Reply").v("Comments").v(String.valueOf(questionId)).v(String.valueOf(listId)).v(CommentId);

        }

        setupAdapter();

        addButton.setOnClickListener(this::submitComment);
        attachReplyListener();
        loadAuthorName();

    }

    /**
     * Each onDataChange rebuilds replies from scratch. Every child is mapped to ForumReply and
     * tagged with a model id read from that child. When either snapshot check fails, the list is
     * emptied, so the view never keeps stale rows. onCancelled leaves the list as it was.
     */
    private void attachReplyListener() {
        dbReference.b(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.c()) {
                    if (dataSnapshot.l()) {
                        replies.clear();
                        for (DataSnapshot item : dataSnapshot.d()) {
                            ForumReply reply = item.i(ForumReply.class);
                            reply.setModelId(item.g().w());
                            replies.add(reply);
                        }

                        for (ForumReply m : replies) {
                            Log.d("FORUM", "onDataChange: " + m + "/n/n");
                        }

                        replyAdapter.notifyDataSetChanged();
                    } else {
                        replies.clear();
                        replyAdapter.notifyDataSetChanged();
                    }
                } else {
                    replies.clear();
                    replyAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }


    /**
     * Besides binding the adapter, this loads the mention candidates for the input field from the
     * repository. They are added with an empty image string.
     */
    private void setupAdapter() {
        replyAdapter = new ReplyAdapter(
                this,
                replies,
                dbReference,
                replyMode,
                authorId,
                commentInput
        );

        replyList.setAdapter(replyAdapter);

        ArrayList<Mention> mens = new ArrayList<Mention>();
        List<MentionUserItem> mentionUserItems = dataRepository.getMentionUsers();
        for (MentionUserItem i : mentionUserItems) {
            mens.add(new Mention(i.getName(), i.getUserId(), ""));
        }
        commentInput.setMentionData(mens);
    }

    /**
     * The author's name comes from the local repository when a profile exists there, and otherwise
     * from the users reference in the database. Either way, the author is added as a mention
     * candidate so they can be tagged in a reply.
     */
    public void loadAuthorName() {
        if (dataRepository.getUserProfile(authorId) != null) {
            UserProfile item = dataRepository.getUserProfile(authorId);
            if (item.getName() != null) {
                nameText.setText(item.getName());
                String imageurl = "";
                // The mention image falls back to the badges value when the photo is null or
                // empty. For example, a photo of "" uses getBadges().
                if (item.getPhoto() != null) {
                    if (!item.getPhoto().equals("")) {
                        imageurl = item.getPhoto();
                    } else {
                        imageurl = item.getBadges();
                    }
                } else {
                    imageurl = item.getBadges();
                }
                commentInput.addMention(new Mention(item.getName(), item.getUserId(), imageurl));
            } else {
                nameText.setText("");
            }
            nameText.setVisibility(View.VISIBLE);
        } else {
            session.getUsersReference().v(authorId).v("name").b(new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    // Any failure or missing name hides the name label rather than showing an
                    // empty one.
                    nameText.setVisibility(View.GONE);
                }

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot.c()) {
                        String name = dataSnapshot.h().toString();
                        nameText.setText(name);
                        nameText.setVisibility(View.VISIBLE);
                        commentInput.addMention(new Mention(name, authorId, ""));
                    } else {
                        nameText.setVisibility(View.GONE);
                    }

                }
            });
        }
    }


    /**
     * Reopens Comments_List with the same extras this screen received, so that leaving a
     * notification-opened reply lands on the full comment list. Mode 0 sends no Listid, while
     * other modes pass it through.
     */
    public void openCommentsList() {
        Log.i("OneSignalExample", "content reply");
        if (replyMode == 0) {
            startActivity(new Intent(this, Comments_List.class)
                    .putExtra("cmntId", CommentId)
                    .putExtra("i", replyMode)
                    .putExtra("id", questionId)
                    .putExtra("mid", moduleId)
                    .putExtra("open", openAction)
                    .putExtra("name", displayName)
                    .putExtra("ques", questionHtml)
                    .putExtra("userId", authorId)
            );
        } else {
            startActivity(new Intent(this, Comments_List.class)
                    .putExtra("cmntId", CommentId)
                    .putExtra("i", replyMode)
                    .putExtra("id", questionId)
                    .putExtra("Listid", listId)
                    .putExtra("open", openAction)
                    .putExtra("mid", moduleId)
                    .putExtra("name", displayName)
                    .putExtra("ques", questionHtml)
                    .putExtra("userId", authorId)
            );
        }
    }


    public void openMainActivity() {
        Intent aboutIntent = new Intent(this, MainActivity.class);
        aboutIntent.putExtra("forum", "forum");
        startActivity(aboutIntent);
    }


    /**
     * For content comments. When the question author is someone else, the replier gets 15 points.
     * The author's stored email is then looked up, and two notifications are sent: one to that
     * email with the question label, and one to the admin target with the label plus displayName.
     */
    private void onCommentReplyComplete(Task task) {
        if (task.u()) {
            String authName = FirebaseAuth.getInstance().e().O0();
            if (!authorId.equals(currentUserId)) {
                new PointsManager().addPoints(15);
                session.getUsersReference().v(authorId).v("email").b(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                        if (dataSnapshot.c()) {
                            String email = dataSnapshot.h().toString();
                            String text = authName + " commented on your question \n\n" + buildQuestionLabel();
                            String text2 = authName + " replied on the question \n\n" + buildQuestionLabelWithName();
                            try {
                                new NotificationSender().sendCommentNotification(text, email, replyMode, questionId, listId, CommentId, questionHtml, authorId, moduleId, displayName, "user");
                                new NotificationSender().sendCommentNotification(text2, null, replyMode, questionId, listId, CommentId, questionHtml, authorId, moduleId, displayName, "admin");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
            } else {

                try {
                    String auth_not = authName + " replied on the forum post";
                    sendNotification(auth_not, forumId, authorId, questionHtml);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } else {
            Toast.makeText(context, "Some thing went wrong. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For forum replies. After a successful write, cmtCount goes up by one, and then notifications
     * go to the post author, to earlier repliers and to mentioned users. Each of these groups has
     * its own settings check. The author and the current user are left out of the last two groups.
     */
    private void onForumReplyComplete(List<Mention> mentions, Task task) {
        if (task.u()) {
            String authName = FirebaseAuth.getInstance().e().O0();

            //Increment forum comment count by 1
            incrementCommentCount();
            // Points and the Firestore reply counter apply only when replying to someone else's
            // post. A self-reply only notifies the admin target.
            if (!authorId.equals(currentUserId)) {

                session.getUsersReference().v(authorId).v("notifysettings").v("forumlevel").b(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot _snapshot) {
                        // For the post author, a forumlevel value of 2 means off. Any other value,
                        // or no value at all, still sends both the author's email notification and
                        // the admin one.
                        boolean isOff = _snapshot.c() && ((long) _snapshot.h() == 2);

                        if (isOff == false) {
                            session.getUsersReference().v(authorId).v("email").b(new ValueEventListener() {
                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {

                                }

                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                                    if (dataSnapshot.c()) {
                                        String email = dataSnapshot.h().toString();
                                        String text = authName + " commented on your forum post";
                                        String text2 = authName + " replied on the forum post";
                                        try {
                                            new NotificationSender().sendForumNotification(text, email, "forum", forumId, authorId, questionHtml);
                                            sendNotification(text2, forumId, authorId, questionHtml);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            });
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });


                // A forum reply to another user's post earns 20 points, compared with 15 for a
                // content comment.
                new PointsManager().addPoints(20);

                // When feature flag 15 exists and its active value is exactly "true", the forum id
                // is stored under the "modrep" document. A missing flag or any other value updates
                // the "counter" document with FieldValue.increment(1L) instead. In both cases the
                // key is read from FirebaseAuth.
                FeatureFlag i = dataRepository.getFeatureFlag(15);
                if (i != null) {
                    if (i.getActive().equals("true")) {
                        a.f("Moderator reply");
                        FirestoreHelper.getInstance().getFirestore().a("Reply").D("modrep").v(FirebaseAuth.getInstance().e().V0(),
                                FieldValue.a(forumId)).d(task1 -> {
                            a.f("Moderator reply stored");
                        });
                    } else {
                        FirestoreHelper.getInstance().getFirestore().a("Reply").D("counter").v(FirebaseAuth.getInstance().e().V0(),
                                FieldValue.increment(1L)).d(task1 -> {
                        });
                    }
                } else {
                    FirestoreHelper.getInstance().getFirestore().a("Reply").D("counter").v(FirebaseAuth.getInstance().e().V0(),
                            FieldValue.increment(1L)).d(task1 -> {
                    });
                }


            } else {
                try {
                    String auth_not = authName + " replied on the forum post";
                    sendNotification(auth_not, forumId, authorId, questionHtml);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //Sending notification to the users who commented on this post excluding the author and the current user.
            List<String> userComments = new ArrayList<String>();

            userComments.clear();
            for (ForumReply reply : replies) {
                if (!userComments.contains(reply.getUid())) {
                    userComments.add(reply.getUid());

                    if (!authorId.equals(reply.getUid()) && !currentUserId.equals(reply.getUid())) {

                        a.g("Notification").i(reply.getUid());

                        session.getUsersReference().v(reply.getUid()).v("notifysettings").v("forumlevel").b(new ValueEventListener() {
                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {

                            }

                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                // Earlier repliers are notified only when their forumlevel is
                                // exactly 1, so a missing setting means no notification. This is
                                // the reverse of the default used for the post author.
                                if (dataSnapshot.c() && ((Long) dataSnapshot.h()).intValue() == 1) {
                                    a.g("Notification").i("enable: " + reply.getUid());

                                    session.getUsersReference().v(reply.getUid()).v("email").b(new ValueEventListener() {
                                        @Override
                                        public void onCancelled(@NonNull DatabaseError databaseError) {

                                        }

                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                                            if (dataSnapshot.c()) {
                                                String email = dataSnapshot.h().toString();
                                                String text = authName + " commented on forum post you commented.";
                                                String text2 = authName + " replied on the forum post you commented.";
                                                try {
                                                    new NotificationSender().sendForumNotification(text, email, "forum", forumId, authorId, questionHtml);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                        }
                                    });

                                }
                            }
                        });
                    }
                }
            }

            // The same list is cleared and reused to deduplicate the mentioned user ids.
            userComments.clear();
            for (Mention mention : mentions) {
                a.f("Person:" + mention.toString());
                if (!userComments.contains(mention.getUserId())) {
                    userComments.add(mention.getUserId());
                    if (!authorId.equals(mention.getUserId()) && !currentUserId.equals(mention.getUserId())) {
                        session.getUsersReference().v(mention.getUserId()).v("notifysettings").v("mention_notification").b(new ValueEventListener() {
                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {

                            }

                            @Override
                            public void onDataChange(@NonNull DataSnapshot _snapshot) {
                                // A missing setting leaves mention notifications on
                                boolean isOff = false;

                                if (_snapshot.c()) {
                                    isOff = (boolean) _snapshot.h();
                                }

                                if (isOff == false) {
                                    session.getUsersReference().v(mention.getUserId()).v("email").b(new ValueEventListener() {
                                        @Override
                                        public void onCancelled(@NonNull DatabaseError databaseError) {

                                        }

                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                                            if (dataSnapshot.c()) {
                                                String email = dataSnapshot.h().toString();
                                                String text = authName + " mentioned you on a forum post comment.";
                                                try {
                                                    new NotificationSender().sendForumNotification(text, email, "forum", forumId, authorId, questionHtml);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            }
        } else {
            Toast.makeText(context, "Some thing went wrong. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    private void onAuthorClick(View v) {
        openProfile(authorId);
    }

    /**
     * Opening a profile needs network access, so when offline a toast is shown instead.
     */
    private void onMentionClick(String userId) {
        if (NetworkUtils.isNetworkAvailable()) {
            openProfile(userId);
        } else {
            Toast.makeText(context, "Profile view is fully depend on internet. Please connect to internet", Toast.LENGTH_LONG).show();
        }

    }

    private void onNextPartMention(String userId) {
        if (NetworkUtils.isNetworkAvailable()) {
            openProfile(userId);
        } else {
            Toast.makeText(context, "Profile view is fully depend on internet. Please connect to internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Not signed in sends the user to Login, and onResume picks up their id on return. Content
     * made only of whitespace is rejected, because "\\s*" matches "   " as well as "".
     */
    private void submitComment(View v) {
        if (NetworkUtils.isNetworkAvailable()) {
            if (FirebaseAuth.getInstance().e() == null) {
                Intent intent = new Intent(context, Login.class);
                startActivity(intent);
            } else {

                String content = commentInput.getProcessedString();
                if (TextUtils.isEmpty(content) || content.equals("") || content.matches("\\s*")) {
                    Toast.makeText(context, "Cannot be blank", Toast.LENGTH_SHORT).show();
                } else {
                    new KeyboardHelper().hideKeyboard(Reply_Activity.this);
                    // The mentions are read before the field is cleared, so they correspond to the
                    // content being submitted.
                    List<Mention> mentions = commentInput.getAllMentions();
                    commentInput.setText("");
                    submitReply(content, mentions);
                    attachReplyListener();
                }
            }
        } else {
            Toast.makeText(context, "Please make sure that your device has network connectivity", Toast.LENGTH_SHORT).show();
        }
    }

    private void submitForumComment(View v) {

        if (NetworkUtils.isNetworkAvailable()) {
            if (FirebaseAuth.getInstance().e() == null) {
                Intent intent = new Intent(context, Login.class);
                startActivity(intent);
            } else {

                String content = commentInput.getProcessedString();
                if (TextUtils.isEmpty(content) || content.equals("") || content.matches("\\s*")) {
                    Toast.makeText(context, "Cannot be blank", Toast.LENGTH_SHORT).show();
                } else {
                    new KeyboardHelper().hideKeyboard(Reply_Activity.this);
                    List<Mention> mentions = commentInput.getAllMentions();
                    commentInput.setText("");
                    submitReply(content, mentions);
                    attachReplyListener();
                }
            }
        } else {
            Toast.makeText(context, "Please make sure that your device has network connectivity", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both branches write the same three fields under a new key. ServerValue.TIMESTAMP makes the
     * server fill in its own time. The completion handler then runs only in forum modes, where it
     * receives the mentions, or in content modes, where it does not.
     */
    private void submitReply(String content, List<Mention> mentions) {
        if (replyMode == 2 || replyMode == 3) {

            String key = dbReference.y().w();
            Map<String, Object> commentMap = new WeakHashMap<>();
            commentMap.put("reply", content);
            commentMap.put("time", ServerValue.TIMESTAMP);
            commentMap.put("Uid", currentUserId);
            dbReference.v(key).C(commentMap).d(task -> onForumReplyComplete(mentions, task));

        } else {
            String key = dbReference.y().w();
            Map<String, Object> commentMap = new WeakHashMap<>();
            commentMap.put("reply", content);
            commentMap.put("time", ServerValue.TIMESTAMP);
            commentMap.put("Uid", currentUserId);
            dbReference.v(key).C(commentMap).d(task -> onCommentReplyComplete(task));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the repository reference and closes the Realm opened in initViews.
        if (dataRepository != null)
            dataRepository = null;
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // currentUserId is refreshed on every resume, so an account signed in through Login is
        // used by the next submit.
        if (FirebaseAuth.getInstance().e() != null) {
            currentUserId = FirebaseAuth.getInstance().e().V0();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Forum notifications for the admin side pass "admin" in the recipient slot and "forum" as the
     * type.
     */
    public void sendNotification(String auth_not,
                                 String m1Id, String userId, String html) throws JSONException {
        NotificationSender notificationSender = new NotificationSender();
        notificationSender.sendForumNotification(auth_not, "admin", "forum", m1Id, userId, html);
    }

    /**
     * Used for the admin notification. For example, mode 1 gives "Ques: " followed by the question
     * title, the list item title and displayName, separated by commas.
     */
    public String buildQuestionLabelWithName() {
        if (replyMode == 0) {
            return "Ques: "
                    + dataRepository.getQuestionTitle(questionId)
                    + ", "
                    + displayName;
        } else {
            /* For Coding list item */
            return "Ques: "
                    + dataRepository.getQuestionTitle(questionId)
                    + ", "
                    + dataRepository.getListItemTitle(listId)
                    + ", "
                    + displayName;
        }
    }

    /**
     * Same as buildQuestionLabelWithName but without displayName. It is used in the notification
     * sent to the question author.
     */
    public String buildQuestionLabel() {
        if (replyMode == 0) {
            return "Ques: "
                    + dataRepository.getQuestionTitle(questionId);
        } else {
            /* For Coding list item */
            return "Ques: "
                    + dataRepository.getQuestionTitle(questionId)
                    + ", "
                    + dataRepository.getListItemTitle(listId);
        }
    }


    @Override
    public void decrementForumCount() {
        // Only forum modes that came with a non-zero cmnt extra and a usable forumId decrement the
        // count. A forumId equal to the literal string "null" counts as unusable.
        if ((replyMode == 2 || replyMode == 3) && forumCommentId != 0
                && forumId != null && !"null".equals(forumId)) {

            final Map<String, Object> update = new WeakHashMap<>();
            // This mirrors incrementCommentCount with -1 under the same merge options.
            update.put("cmtCount", FieldValue.increment(-1L));
            firestoreRef = FirestoreHelper.getInstance().getFirestore();
            firestoreRef.a("Forum").D(forumId).t(update, SetOptions.merge());
        }
    }

    @Override
    public void onBackPressed() {
        // Mode 3 with concept set simply closes this screen. Without concept, it opens
        // MainActivity with the forum extra and finishAffinity clears the remaining stack.
        if (replyMode == 3) {
            if (conceptMode) {
                finish();
            } else {
                openMainActivity();
                finishAffinity();
            }
        } else if (openAction != null && openAction.equals("notificaiton")) {
            Log.i("OneSignalExample open ", openAction);
            openCommentsList();
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }
}
