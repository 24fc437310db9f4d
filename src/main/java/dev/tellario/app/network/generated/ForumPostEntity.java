/*
 * Holds one forum post in final fields and converts it to and from a structured format through
 * kotlinx.serialization. Decoding goes through $serializer.deserialize, which reads elements by
 * index, records each element it reads as a bit in an int, and passes that int to the constructor
 * that takes seen. That constructor rejects input lacking any of the first 20 elements and sets
 * absent optional ones to null. Encoding walks the same 29 indices in order and leaves out null
 * optional elements unless the format asks for defaults. The static serializers array is shared by
 * both directions, and copy$default rebuilds a post with new values for seven chosen fields.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanValueSerializer;
import unnamed.BuiltinSerializers;
import unnamed.ClassSerializer;
import unnamed.DoubleValueSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.EqualityChecks;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializerMarker;
import unnamed.HashUtils;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.MissingFieldHandler;
import unnamed.PostType;
import unnamed.ReactionType;
import unnamed.SerializableModel;
import unnamed.SerializerProvider;
import unnamed.Status;
import unnamed.StringAppenders;
import unnamed.StringBuilders;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldHandler;

/**
 * Full representation of a forum post with optional nested relations.
 */
@SerializableModel
public final class ForumPostEntity {
    /**
     * Static entry point for callers; its serializer() returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position, matching the descriptor order. A slot is non-null only for the
     * enum and list elements (2, 3, 6, 15, 16, 17, 26, 27). childSerializers, deserialize and
     * serialize all read those same slots with getValue, so moving an element means updating this
     * array in step. Null slots belong to elements whose serializer is referenced directly, such
     * as strings, booleans, doubles and nested entities.
     */
    public static final LazyValue[] serializers = {
            null,
            null,
            EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(7)),
            EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(8)),
            null,
            null,
            EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(9)),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(10)),
            EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(11)),
            EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(12)),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(13)),
            EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(14)),
            null
    };
    /**
     * Elements 0 to 19 (id through isHot) are required in decoded input, because the seen-bit
     * constructor rejects data without them. hashCode also calls methods on id, type, status and
     * reactionCounts directly, so those must be non-null.
     */
    public final String id;
    public final String slug;
    public final PostType type;
    public final Status status;
    public final String title;
    public final String body;
    public final List attachments;
    public final boolean isPinned;
    public final boolean isCommentable;
    public final boolean isEdited;
    /**
     * Counts are held as double, so they go through the double serializer and are compared in
     * equals with Double.compare.
     */
    public final double viewCount;
    public final double replyCount;
    public final double totalReactions;
    public final String createdAt;
    public final String updatedAt;
    public final List tags;
    public final List mentionedUserIds;
    public final List hashtags;
    public final ForumReactionCountsEntity reactionCounts;
    public final boolean isHot;
    /**
     * Elements 20 to 28 (codeBlock through acceptedReply) are optional. An element absent from the
     * input leaves its field null here, and serialize skips these fields while they are null
     * unless the format asks for defaults.
     */
    public final String codeBlock;
    public final String codeLanguage;
    public final String editedAt;
    public final String cohortTag;
    public final String acceptedReplyId;
    public final ForumAuthorEntity author;
    public final ReactionType userReaction;
    public final List replies;
    public final ForumReplyEntity acceptedReply;

    /**
     * Used by deserialize. seen carries one bit per element index, with bit n set when element n
     * was read. For example, input holding every required element gives seen & 1048575 == 1048575,
     * because 1048575 is 2^20 − 1, the low 20 bits for indices 0 to 19.
     */
    public ForumPostEntity(int seen, String id, String slug, PostType type, Status status, String title, String body, List attachments, boolean isPinned, boolean isCommentable, boolean isEdited, double viewCount, double replyCount, double totalReactions, String createdAt, String updatedAt, List tags, List mentionedUserIds, List hashtags, ForumReactionCountsEntity reactionCounts, boolean isHot, String codeBlock, String codeLanguage, String editedAt, String cohortTag, String acceptedReplyId, ForumAuthorEntity author, ReactionType userReaction, List replies, ForumReplyEntity acceptedReply) {
        // the first 20 properties are required
        if (1048575 != (seen & 1048575)) {
            // Passes the actual mask, the required mask and the descriptor, so the handler can
            // name the missing elements. For example, input lacking isHot leaves bit 524288 (2^19,
            // index 19) clear.
            MissingFieldHandler.throwMissingFields(seen, 1048575, $serializer.INSTANCE.getDescriptor());
            // Throwing null raises NullPointerException, so construction cannot go on past this
            // point even if the handler returns normally.
            throw null;
        }
        this.id = id;
        this.slug = slug;
        this.type = type;
        this.status = status;
        this.title = title;
        this.body = body;
        this.attachments = attachments;
        this.isPinned = isPinned;
        this.isCommentable = isCommentable;
        this.isEdited = isEdited;
        this.viewCount = viewCount;
        this.replyCount = replyCount;
        this.totalReactions = totalReactions;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.tags = tags;
        this.mentionedUserIds = mentionedUserIds;
        this.hashtags = hashtags;
        this.reactionCounts = reactionCounts;
        this.isHot = isHot;
        // Optional elements use bits 20 to 28. A clear bit means the element was not in the input,
        // and the field is set to null whatever argument was passed. For example, 1048576 is 2^20,
        // the bit for codeBlock at index 20.
        if ((seen & 1048576) == 0) {
            this.codeBlock = null;
        } else {
            this.codeBlock = codeBlock;
        }
        if ((seen & 2097152) == 0) {
            this.codeLanguage = null;
        } else {
            this.codeLanguage = codeLanguage;
        }
        if ((seen & 4194304) == 0) {
            this.editedAt = null;
        } else {
            this.editedAt = editedAt;
        }
        if ((seen & 8388608) == 0) {
            this.cohortTag = null;
        } else {
            this.cohortTag = cohortTag;
        }
        if ((seen & 16777216) == 0) {
            this.acceptedReplyId = null;
        } else {
            this.acceptedReplyId = acceptedReplyId;
        }
        if ((seen & 33554432) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
        if ((seen & 67108864) == 0) {
            this.userReaction = null;
        } else {
            this.userReaction = userReaction;
        }
        // 134217728 is 2^27, the bit for replies at index 27. The same powers of two serve as
        // masks in copy$default.
        if ((seen & 134217728) == 0) {
            this.replies = null;
        } else {
            this.replies = replies;
        }
        if ((seen & 268435456) == 0) {
            this.acceptedReply = null;
        } else {
            this.acceptedReply = acceptedReply;
        }
    }

    /**
     * Rebuilds a post with at most seven fields changed: attachments, replyCount, totalReactions,
     * reactionCounts, userReaction, replies and acceptedReply. For each of these, a set bit in
     * mask keeps the existing value and a clear bit takes the passed argument; every other field
     * is copied unchanged. The mask bits equal those fields' element bits, for example 2048 = 2^11
     * for replyCount. Example: mask 64 | 2048 keeps attachments and replyCount and takes the other
     * five from the arguments, including any nulls passed for them.
     */
    public static ForumPostEntity copy$default(ForumPostEntity forumPostEntity, List newAttachments, double newReplyCount, double newTotalReactions, ForumReactionCountsEntity newReactionCounts, ReactionType newUserReaction, List newReplies, ForumReplyEntity newAcceptedReply, int mask) {
        String id = forumPostEntity.id;
        String slug = forumPostEntity.slug;
        PostType type = forumPostEntity.type;
        Status status = forumPostEntity.status;
        String title = forumPostEntity.title;
        String body = forumPostEntity.body;
        List attachments = (mask & 64) != 0 ? forumPostEntity.attachments : newAttachments;
        boolean isPinned = forumPostEntity.isPinned;
        boolean isCommentable = forumPostEntity.isCommentable;
        boolean isEdited = forumPostEntity.isEdited;
        double viewCount = forumPostEntity.viewCount;
        double replyCount = (mask & 2048) != 0 ? forumPostEntity.replyCount : newReplyCount;
        double totalReactions = (mask & 4096) != 0 ? forumPostEntity.totalReactions : newTotalReactions;
        String createdAt = forumPostEntity.createdAt;
        String updatedAt = forumPostEntity.updatedAt;
        List tags = forumPostEntity.tags;
        List mentionedUserIds = forumPostEntity.mentionedUserIds;
        List hashtags = forumPostEntity.hashtags;
        ForumReactionCountsEntity reactionCounts = (mask & 262144) != 0 ? forumPostEntity.reactionCounts : newReactionCounts;
        boolean isHot = forumPostEntity.isHot;
        String codeBlock = forumPostEntity.codeBlock;
        String codeLanguage = forumPostEntity.codeLanguage;
        String editedAt = forumPostEntity.editedAt;
        String cohortTag = forumPostEntity.cohortTag;
        String acceptedReplyId = forumPostEntity.acceptedReplyId;
        ForumAuthorEntity author = forumPostEntity.author;
        ReactionType userReaction = (mask & 67108864) != 0 ? forumPostEntity.userReaction : newUserReaction;
        List replies = (mask & 134217728) != 0 ? forumPostEntity.replies : newReplies;
        ForumReplyEntity acceptedReply = (mask & 268435456) != 0 ? forumPostEntity.acceptedReply : newAcceptedReply;
        // Each getClass call throws NullPointerException on a null reference. This checks the
        // required reference fields, including a newly passed attachments or reactionCounts,
        // before the all-arguments constructor runs. Optional fields and replies are not checked.
        forumPostEntity.getClass();
        id.getClass();
        slug.getClass();
        type.getClass();
        status.getClass();
        title.getClass();
        body.getClass();
        attachments.getClass();
        createdAt.getClass();
        updatedAt.getClass();
        tags.getClass();
        mentionedUserIds.getClass();
        hashtags.getClass();
        reactionCounts.getClass();
        // Calls the constructor without seen, which applies no presence rules and keeps optional
        // values exactly as passed.
        return new ForumPostEntity(id, slug, type, status, title, body, attachments, isPinned, isCommentable, isEdited, viewCount, replyCount, totalReactions, createdAt, updatedAt, tags, mentionedUserIds, hashtags, reactionCounts, isHot, codeBlock, codeLanguage, editedAt, cohortTag, acceptedReplyId, author, userReaction, replies, acceptedReply);
    }

    /**
     * Null when the author element was absent from the decoded input.
     */
    public final ForumAuthorEntity getAuthor() {
        return this.author;
    }

    public final String getBody() {
        return this.body;
    }

    /**
     * Compares all 29 fields in element order and returns at the first difference. Enum fields
     * compare by identity, and strings, lists and nested entities go through
     * EqualityChecks.areEqual. Doubles use Double.compare, so two NaN counts are equal while 0.0
     * and -0.0 are not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForumPostEntity)) {
            return false;
        }
        ForumPostEntity forumPostEntity = (ForumPostEntity) obj;
        if (!EqualityChecks.areEqual(this.id, forumPostEntity.id)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.slug, forumPostEntity.slug)) {
            return false;
        }
        if (this.type != forumPostEntity.type) {
            return false;
        }
        if (this.status != forumPostEntity.status) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.title, forumPostEntity.title)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.body, forumPostEntity.body)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.attachments, forumPostEntity.attachments)) {
            return false;
        }
        if (this.isPinned != forumPostEntity.isPinned) {
            return false;
        }
        if (this.isCommentable != forumPostEntity.isCommentable) {
            return false;
        }
        if (this.isEdited != forumPostEntity.isEdited) {
            return false;
        }
        if (Double.compare(this.viewCount, forumPostEntity.viewCount) != 0) {
            return false;
        }
        if (Double.compare(this.replyCount, forumPostEntity.replyCount) != 0) {
            return false;
        }
        if (Double.compare(this.totalReactions, forumPostEntity.totalReactions) != 0) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.createdAt, forumPostEntity.createdAt)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.updatedAt, forumPostEntity.updatedAt)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.tags, forumPostEntity.tags)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.mentionedUserIds, forumPostEntity.mentionedUserIds)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.hashtags, forumPostEntity.hashtags)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.reactionCounts, forumPostEntity.reactionCounts)) {
            return false;
        }
        if (this.isHot != forumPostEntity.isHot) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.codeBlock, forumPostEntity.codeBlock)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.codeLanguage, forumPostEntity.codeLanguage)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.editedAt, forumPostEntity.editedAt)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.cohortTag, forumPostEntity.cohortTag)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.acceptedReplyId, forumPostEntity.acceptedReplyId)) {
            return false;
        }
        // Optional relations take part too, so a post decoded with its author and the same post
        // decoded without it are unequal.
        if (!EqualityChecks.areEqual(this.author, forumPostEntity.author)) {
            return false;
        }
        if (this.userReaction != forumPostEntity.userReaction) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.replies, forumPostEntity.replies)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.acceptedReply, forumPostEntity.acceptedReply)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, with a factor of 31 at each step. Objects that
     * are equal under equals therefore get equal hashes, as long as both methods cover the same
     * fields. hashCode is called directly on id, type and status, so a null in any of them throws
     * here.
     */
    @Override
    public final int hashCode() {
        int slugHash = HashUtils.hashString(this.id.hashCode() * 31, 31, this.slug);
        int typeHash = (this.type.hashCode() + slugHash) * 31;
        // The helpers are nested, so the innermost call runs first. The chain covers title through
        // hashtags in declaration order, and each call receives the running value, the multiplier
        // 31 and the next field.
        int listsHash = HashUtils.hashList(HashUtils.hashList(HashUtils.hashList(HashUtils.hashString(HashUtils.hashString(HashUtils.hashDouble(HashUtils.hashDouble(HashUtils.hashDouble(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashList(HashUtils.hashString(HashUtils.hashString((this.status.hashCode() + typeHash) * 31, 31, this.title), 31, this.body), 31, this.attachments), 31, this.isPinned), 31, this.isCommentable), 31, this.isEdited), 31, this.viewCount), 31, this.replyCount), 31, this.totalReactions), 31, this.createdAt), 31, this.updatedAt), 31, this.tags), 31, this.mentionedUserIds), 31, this.hashtags);
        // reactionCounts has hashCode called on it directly, so it must be non-null. Its hash is
        // added to the running value before the multiply, and isHot is then folded in by the
        // helper.
        int hotHash = HashUtils.hashBoolean((this.reactionCounts.hashCode() + listsHash) * 31, 31, this.isHot);
        String codeBlock = this.codeBlock;
        // From here on, each step computes (previous + field hash) * 31, using 0 for a null field.
        // Int overflow wraps around, as is usual in hash arithmetic.
        int codeBlockHash = (hotHash + (codeBlock == null ? 0 : codeBlock.hashCode())) * 31;
        String codeLanguage = this.codeLanguage;
        int codeLanguageHash = (codeBlockHash + (codeLanguage == null ? 0 : codeLanguage.hashCode())) * 31;
        String editedAt = this.editedAt;
        int editedAtHash = (codeLanguageHash + (editedAt == null ? 0 : editedAt.hashCode())) * 31;
        String cohortTag = this.cohortTag;
        int cohortTagHash = (editedAtHash + (cohortTag == null ? 0 : cohortTag.hashCode())) * 31;
        String acceptedReplyId = this.acceptedReplyId;
        int acceptedReplyIdHash = (cohortTagHash + (acceptedReplyId == null ? 0 : acceptedReplyId.hashCode())) * 31;
        ForumAuthorEntity author = this.author;
        int authorHash = (acceptedReplyIdHash + (author == null ? 0 : author.hashCode())) * 31;
        ReactionType userReaction = this.userReaction;
        int userReactionHash = (authorHash + (userReaction == null ? 0 : userReaction.hashCode())) * 31;
        List replies = this.replies;
        int repliesHash = (userReactionHash + (replies == null ? 0 : replies.hashCode())) * 31;
        ForumReplyEntity acceptedReply = this.acceptedReply;
        // The last field is added without a final multiply, which ends the chain.
        return repliesHash + (acceptedReply != null ? acceptedReply.hashCode() : 0);
    }

    /**
     * Produces ForumPostEntity(id=..., slug=..., ...) with every field in declaration order.
     * Fields appended through StringBuilder.append print a null as "null". The body and nested
     * relations are printed in full, so the output can be long.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String slug = this.slug;
        PostType type = this.type;
        Status status = this.status;
        String title = this.title;
        String body = this.body;
        List attachments = this.attachments;
        boolean isPinned = this.isPinned;
        boolean isCommentable = this.isCommentable;
        boolean isEdited = this.isEdited;
        double viewCount = this.viewCount;
        double replyCount = this.replyCount;
        double totalReactions = this.totalReactions;
        String createdAt = this.createdAt;
        String updatedAt = this.updatedAt;
        List tags = this.tags;
        List mentionedUserIds = this.mentionedUserIds;
        List hashtags = this.hashtags;
        ForumReactionCountsEntity reactionCounts = this.reactionCounts;
        boolean isHot = this.isHot;
        String codeBlock = this.codeBlock;
        String codeLanguage = this.codeLanguage;
        String editedAt = this.editedAt;
        String cohortTag = this.cohortTag;
        String acceptedReplyId = this.acceptedReplyId;
        ForumAuthorEntity author = this.author;
        ReactionType userReaction = this.userReaction;
        List replies = this.replies;
        ForumReplyEntity acceptedReply = this.acceptedReply;
        // The helper calls take label and value pieces in sequence. Only the argument order keeps
        // each label next to its value, so edits must keep the pairs aligned.
        StringBuilder builder = StringBuilders.builderOf("ForumPostEntity(id=", id, ", slug=", slug, ", type=");
        builder.append(type);
        builder.append(", status=");
        builder.append(status);
        builder.append(", title=");
        StringBuilders.appendStrings(builder, title, ", body=", body, ", attachments=");
        builder.append(attachments);
        builder.append(", isPinned=");
        builder.append(isPinned);
        builder.append(", isCommentable=");
        StringBuilders.appendBooleans(builder, isCommentable, ", isEdited=", isEdited, ", viewCount=");
        builder.append(viewCount);
        StringAppenders.appendDouble(builder, ", replyCount=", replyCount, ", totalReactions=");
        builder.append(totalReactions);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(", tags=");
        builder.append(tags);
        builder.append(", mentionedUserIds=");
        builder.append(mentionedUserIds);
        builder.append(", hashtags=");
        builder.append(hashtags);
        builder.append(", reactionCounts=");
        builder.append(reactionCounts);
        builder.append(", isHot=");
        builder.append(isHot);
        StringBuilders.appendStrings(builder, ", codeBlock=", codeBlock, ", codeLanguage=", codeLanguage);
        StringBuilders.appendStrings(builder, ", editedAt=", editedAt, ", cohortTag=", cohortTag);
        builder.append(", acceptedReplyId=");
        builder.append(acceptedReplyId);
        builder.append(", author=");
        builder.append(author);
        builder.append(", userReaction=");
        builder.append(userReaction);
        builder.append(", replies=");
        builder.append(replies);
        builder.append(", acceptedReply=");
        builder.append(acceptedReply);
        builder.append(")");
        return builder.toString();
    }

    /**
     * All-arguments constructor used by copy$default. Unlike the seen-bit constructor, it performs
     * no presence or null checks, so required fields are only as non-null as the caller makes
     * them.
     */
    public ForumPostEntity(String id, String slug, PostType type, Status status, String title, String body, List attachments, boolean isPinned, boolean isCommentable, boolean isEdited, double viewCount, double replyCount, double totalReactions, String createdAt, String updatedAt, List tags, List mentionedUserIds, List hashtags, ForumReactionCountsEntity reactionCounts, boolean isHot, String codeBlock, String codeLanguage, String editedAt, String cohortTag, String acceptedReplyId, ForumAuthorEntity author, ReactionType userReaction, List replies, ForumReplyEntity acceptedReply) {
        this.id = id;
        this.slug = slug;
        this.type = type;
        this.status = status;
        this.title = title;
        this.body = body;
        this.attachments = attachments;
        this.isPinned = isPinned;
        this.isCommentable = isCommentable;
        this.isEdited = isEdited;
        this.viewCount = viewCount;
        this.replyCount = replyCount;
        this.totalReactions = totalReactions;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.tags = tags;
        this.mentionedUserIds = mentionedUserIds;
        this.hashtags = hashtags;
        this.reactionCounts = reactionCounts;
        this.isHot = isHot;
        this.codeBlock = codeBlock;
        this.codeLanguage = codeLanguage;
        this.editedAt = editedAt;
        this.cohortTag = cohortTag;
        this.acceptedReplyId = acceptedReplyId;
        this.author = author;
        this.userReaction = userReaction;
        this.replies = replies;
        this.acceptedReply = acceptedReply;
    }

    /**
     * The one serializer for the class. Its descriptor fixes the 29 element names and indices that
     * childSerializers, deserialize and serialize all rely on.
     */
    @GeneratedSerializerMarker
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and returned by getDescriptor.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Each addElement call takes the next index, starting at 0, so the call order here
            // defines both the element indices and the seen bits. The second argument is true for
            // exactly the nine elements the constructor treats as optional, indices 20 to 28.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumPostEntity", INSTANCE, 29);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("slug", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("body", false);
            generatedDescriptor.addElement("attachments", false);
            generatedDescriptor.addElement("isPinned", false);
            generatedDescriptor.addElement("isCommentable", false);
            generatedDescriptor.addElement("isEdited", false);
            generatedDescriptor.addElement("viewCount", false);
            generatedDescriptor.addElement("replyCount", false);
            generatedDescriptor.addElement("totalReactions", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("updatedAt", false);
            generatedDescriptor.addElement("tags", false);
            generatedDescriptor.addElement("mentionedUserIds", false);
            generatedDescriptor.addElement("hashtags", false);
            generatedDescriptor.addElement("reactionCounts", false);
            generatedDescriptor.addElement("isHot", false);
            generatedDescriptor.addElement("codeBlock", true);
            generatedDescriptor.addElement("codeLanguage", true);
            generatedDescriptor.addElement("editedAt", true);
            generatedDescriptor.addElement("cohortTag", true);
            generatedDescriptor.addElement("acceptedReplyId", true);
            generatedDescriptor.addElement("author", true);
            generatedDescriptor.addElement("userReaction", true);
            generatedDescriptor.addElement("replies", true);
            generatedDescriptor.addElement("acceptedReply", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per element, in index order. Optional elements 20 to 28 are
         * wrapped with BuiltinSerializers.nullable so they admit null, and the enum and list
         * elements come from the shared lazy slots.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazySerializers = ForumPostEntity.serializers;
            return new KSerializer[]{StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue(), (KSerializer) lazySerializers[3].getValue(), StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, (KSerializer) lazySerializers[6].getValue(), BooleanValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, DoubleValueSerializer.INSTANCE, DoubleValueSerializer.INSTANCE, DoubleValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, (KSerializer) lazySerializers[15].getValue(), (KSerializer) lazySerializers[16].getValue(), (KSerializer) lazySerializers[17].getValue(), ForumReactionCountsEntity.$serializer.INSTANCE, BooleanValueSerializer.INSTANCE, BuiltinSerializers.nullable(StringValueSerializer.INSTANCE), BuiltinSerializers.nullable(StringValueSerializer.INSTANCE), BuiltinSerializers.nullable(StringValueSerializer.INSTANCE), BuiltinSerializers.nullable(StringValueSerializer.INSTANCE), BuiltinSerializers.nullable(StringValueSerializer.INSTANCE), BuiltinSerializers.nullable(ForumAuthorEntity.$serializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) lazySerializers[26].getValue()), BuiltinSerializers.nullable((KSerializer) lazySerializers[27].getValue()), BuiltinSerializers.nullable(ForumReplyEntity.$serializer.INSTANCE)};
        }

        @Override
        public final ForumPostEntity deserialize(Decoder decoder) {
            int bit;
            // Throws NullPointerException on a null decoder before any decoding begins.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder structure = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = ForumPostEntity.serializers;
            // Starts empty, and each case ORs in only its own bit. A repeated element therefore
            // leaves seen unchanged, and the later decoded value replaces the earlier one.
            int seen = 0;
            String id = null;
            String slug = null;
            PostType type = null;
            Status status = null;
            String title = null;
            String body = null;
            List attachments = null;
            double viewCount = 0.0d;
            double replyCount = 0.0d;
            double totalReactions = 0.0d;
            String createdAt = null;
            String updatedAt = null;
            List tags = null;
            List mentionedUserIds = null;
            List hashtags = null;
            ForumReactionCountsEntity reactionCounts = null;
            String codeBlock = null;
            String codeLanguage = null;
            String editedAt = null;
            String cohortTag = null;
            String acceptedReplyId = null;
            ForumAuthorEntity author = null;
            ReactionType userReaction = null;
            List replies = null;
            ForumReplyEntity acceptedReply = null;
            boolean isPinned = false;
            boolean isCommentable = false;
            boolean isEdited = false;
            boolean isHot = false;
            boolean running = true;
            while (running) {
                // -1 marks the end of the structure, and any index beyond 28 falls to the default
                // branch.
                int index = structure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        id = structure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        slug = structure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The current local is passed as the previous-value argument of
                        // decodeSerializableElement; on the first read it is still null.
                        type = (PostType) structure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), type);
                        seen |= 4;
                        continue;
                    case 3:
                        status = (Status) structure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), status);
                        seen |= 8;
                        continue;
                    case 4:
                        title = structure.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        body = structure.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        attachments = (List) structure.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), attachments);
                        seen |= 64;
                        continue;
                    case 7:
                        isPinned = structure.decodeBooleanElement(serialDescriptor, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        isCommentable = structure.decodeBooleanElement(serialDescriptor, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        isEdited = structure.decodeBooleanElement(serialDescriptor, 9);
                        seen |= 512;
                        continue;
                    case 10:
                        viewCount = structure.decodeDoubleElement(serialDescriptor, 10);
                        seen |= 1024;
                        continue;
                    case 11:
                        replyCount = structure.decodeDoubleElement(serialDescriptor, 11);
                        seen |= 2048;
                        continue;
                    case 12:
                        totalReactions = structure.decodeDoubleElement(serialDescriptor, 12);
                        seen |= 4096;
                        continue;
                    case 13:
                        createdAt = structure.decodeStringElement(serialDescriptor, 13);
                        seen |= 8192;
                        continue;
                    case 14:
                        updatedAt = structure.decodeStringElement(serialDescriptor, 14);
                        seen |= 16384;
                        continue;
                    case 15:
                        tags = (List) structure.decodeSerializableElement(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), tags);
                        // bit only holds this index's power of two; 32768 is 2^15, for tags at
                        // index 15.
                        bit = 32768;
                        seen |= bit;
                        continue;
                    case 16:
                        mentionedUserIds = (List) structure.decodeSerializableElement(serialDescriptor, 16, (KSerializer) lazySerializers[16].getValue(), mentionedUserIds);
                        bit = 65536;
                        seen |= bit;
                        continue;
                    case 17:
                        hashtags = (List) structure.decodeSerializableElement(serialDescriptor, 17, (KSerializer) lazySerializers[17].getValue(), hashtags);
                        bit = 131072;
                        seen |= bit;
                        continue;
                    case 18:
                        // Decodes the nested reaction counts with that entity's own serializer.
                        // This element is required, and its bit 262144 is 2^18.
                        reactionCounts = (ForumReactionCountsEntity) structure.decodeSerializableElement(serialDescriptor, 18, ForumReactionCountsEntity.$serializer.INSTANCE, reactionCounts);
                        bit = 262144;
                        seen |= bit;
                        continue;
                    case 19:
                        isHot = structure.decodeBooleanElement(serialDescriptor, 19);
                        bit = 524288;
                        seen |= bit;
                        continue;
                    case 20:
                        // Nullable decoding accepts an explicit null. The bit is still set, and
                        // the constructor then stores that null, so the outcome matches an absent
                        // element.
                        codeBlock = (String) structure.decodeNullableSerializableElement(serialDescriptor, 20, StringValueSerializer.INSTANCE, codeBlock);
                        bit = 1048576;
                        seen |= bit;
                        continue;
                    case 21:
                        codeLanguage = (String) structure.decodeNullableSerializableElement(serialDescriptor, 21, StringValueSerializer.INSTANCE, codeLanguage);
                        bit = 2097152;
                        seen |= bit;
                        continue;
                    case 22:
                        editedAt = (String) structure.decodeNullableSerializableElement(serialDescriptor, 22, StringValueSerializer.INSTANCE, editedAt);
                        bit = 4194304;
                        seen |= bit;
                        continue;
                    case 23:
                        cohortTag = (String) structure.decodeNullableSerializableElement(serialDescriptor, 23, StringValueSerializer.INSTANCE, cohortTag);
                        bit = 8388608;
                        seen |= bit;
                        continue;
                    case 24:
                        acceptedReplyId = (String) structure.decodeNullableSerializableElement(serialDescriptor, 24, StringValueSerializer.INSTANCE, acceptedReplyId);
                        bit = 16777216;
                        seen |= bit;
                        continue;
                    case 25:
                        author = (ForumAuthorEntity) structure.decodeNullableSerializableElement(serialDescriptor, 25, ForumAuthorEntity.$serializer.INSTANCE, author);
                        bit = 33554432;
                        seen |= bit;
                        continue;
                    case 26:
                        // userReaction and replies read lazy slots 26 and 27, the only optional
                        // elements that use the shared array.
                        userReaction = (ReactionType) structure.decodeNullableSerializableElement(serialDescriptor, 26, (KSerializer) lazySerializers[26].getValue(), userReaction);
                        bit = 67108864;
                        seen |= bit;
                        continue;
                    case 27:
                        replies = (List) structure.decodeNullableSerializableElement(serialDescriptor, 27, (KSerializer) lazySerializers[27].getValue(), replies);
                        bit = 134217728;
                        seen |= bit;
                        continue;
                    case 28:
                        acceptedReply = (ForumReplyEntity) structure.decodeNullableSerializableElement(serialDescriptor, 28, ForumReplyEntity.$serializer.INSTANCE, acceptedReply);
                        bit = 268435456;
                        seen |= bit;
                        continue;
                    default:
                        // Reports an index outside 0 to 28. The return null ends the method only
                        // if the handler returns.
                        UnknownFieldHandler.throwUnknownIndex(index);
                        return null;
                }
            }
            // endStructure runs before construction, so a missing-required-element failure is
            // raised only after the whole structure has been consumed.
            structure.endStructure(serialDescriptor);
            // Example: input with every required element and, of the optional ones, only author
            // gives seen = 1048575 | 33554432. author is kept, and the other optional fields
            // become null.
            return new ForumPostEntity(seen, id, slug, type, status, title, body, attachments, isPinned, isCommentable, isEdited, viewCount, replyCount, totalReactions, createdAt, updatedAt, tags, mentionedUserIds, hashtags, reactionCounts, isHot, codeBlock, codeLanguage, editedAt, cohortTag, acceptedReplyId, author, userReaction, replies, acceptedReply);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements 0 to 19 unconditionally in index order. Each optional element is then
         * written only when it is non-null or the format's shouldEncodeElementDefault returns
         * true. Decoding turns an absent optional element into null, so skipping nulls still
         * decodes back to an equal object.
         */
        public final void serialize(Encoder encoder, ForumPostEntity obj) {
            // getClass on encoder and obj throws NullPointerException for null arguments before
            // beginStructure is called.
            encoder.getClass();
            obj.getClass();
            // The optional fields are read into locals up front, so each null test and the write
            // that follows use the same reference.
            ForumReplyEntity acceptedReply = obj.acceptedReply;
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder structure = encoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = ForumPostEntity.serializers;
            String id = obj.id;
            List replies = obj.replies;
            ReactionType userReaction = obj.userReaction;
            ForumAuthorEntity author = obj.author;
            String acceptedReplyId = obj.acceptedReplyId;
            String cohortTag = obj.cohortTag;
            String editedAt = obj.editedAt;
            String codeLanguage = obj.codeLanguage;
            String codeBlock = obj.codeBlock;
            structure.encodeStringElement(serialDescriptor, 0, id);
            structure.encodeStringElement(serialDescriptor, 1, obj.slug);
            // The enum and list elements take their serializers from the same lazy slots that
            // deserialize reads.
            structure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), obj.type);
            structure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), obj.status);
            structure.encodeStringElement(serialDescriptor, 4, obj.title);
            structure.encodeStringElement(serialDescriptor, 5, obj.body);
            structure.encodeSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), obj.attachments);
            structure.encodeBooleanElement(serialDescriptor, 7, obj.isPinned);
            structure.encodeBooleanElement(serialDescriptor, 8, obj.isCommentable);
            structure.encodeBooleanElement(serialDescriptor, 9, obj.isEdited);
            structure.encodeDoubleElement(serialDescriptor, 10, obj.viewCount);
            structure.encodeDoubleElement(serialDescriptor, 11, obj.replyCount);
            structure.encodeDoubleElement(serialDescriptor, 12, obj.totalReactions);
            structure.encodeStringElement(serialDescriptor, 13, obj.createdAt);
            structure.encodeStringElement(serialDescriptor, 14, obj.updatedAt);
            structure.encodeSerializableElement(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), obj.tags);
            structure.encodeSerializableElement(serialDescriptor, 16, (KSerializer) lazySerializers[16].getValue(), obj.mentionedUserIds);
            structure.encodeSerializableElement(serialDescriptor, 17, (KSerializer) lazySerializers[17].getValue(), obj.hashtags);
            structure.encodeSerializableElement(serialDescriptor, 18, ForumReactionCountsEntity.$serializer.INSTANCE, obj.reactionCounts);
            structure.encodeBooleanElement(serialDescriptor, 19, obj.isHot);
            // Example: with a format that does not request defaults, a post whose codeBlock is
            // null emits no codeBlock element at all, rather than an explicit null.
            if (structure.shouldEncodeElementDefault(serialDescriptor) || codeBlock != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 20, StringValueSerializer.INSTANCE, codeBlock);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor) || codeLanguage != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 21, StringValueSerializer.INSTANCE, codeLanguage);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor) || editedAt != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 22, StringValueSerializer.INSTANCE, editedAt);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor) || cohortTag != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 23, StringValueSerializer.INSTANCE, cohortTag);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor) || acceptedReplyId != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 24, StringValueSerializer.INSTANCE, acceptedReplyId);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor) || author != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 25, ForumAuthorEntity.$serializer.INSTANCE, author);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor) || userReaction != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 26, (KSerializer) lazySerializers[26].getValue(), userReaction);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor) || replies != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 27, (KSerializer) lazySerializers[27].getValue(), replies);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor) || acceptedReply != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 28, ForumReplyEntity.$serializer.INSTANCE, acceptedReply);
            }
            structure.endStructure(serialDescriptor);
        }

        /**
         * The class has no type parameters, so there are no serializers to supply.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * Untyped entry point that casts and delegates; an argument of any other type throws
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ForumPostEntity) obj);
        }
    }

    /**
     * Reached through the static Companion field; gives callers the shared $serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
