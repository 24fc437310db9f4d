/*
 * Describes one GraphQL operation for the Apollo client: document, id and name identify it,
 * serializeVariables writes the slug through SlugInputAdapter, and adapter and rootField tell the
 * client how to read the reply. The nested classes hold the parsed tree, from Data2 down through
 * UniverseBySlug, Galaxy2, Planet2, SubPlanet2, the two slide types and their translations. Every
 * nested class is immutable, checks its required values in the constructor, and defines equals,
 * hashCode and toString over all its fields, so two parsed replies compare equal only when their
 * whole trees match. The slug is the query's only input.
 */
package com.aldario.galvotro;

import app.galvotro.adapter.SlugInputAdapter;
import app.galvotro.adapter.UniverseQueryAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.universe2.UniverseQueries;
import schema.types.QueryType;

import java.io.IOException;
import java.util.List;

/** GetUniverse GraphQL query: loads a universe by slug with its galaxies, planets and slides. */
public final class GetUniverseQuery implements Query<GetUniverseQuery.Data2> {
  /**
   * One shared Document for all instances; document() reads the text through it on every call, so
   * each slug sends the same text and differs only in its variables.
   */
  public static final Document Companion = new Document(null);

  public static final int VERSION = 8;

  /**
   * Optional rather than a nullable String, so a slug left out (Absent) is a value of its own; it
   * is never null after either constructor, and new GetUniverseQuery() stores
   * Optional.Absent.INSTANCE.
   */
  private final Optional<String> slug;

  /**
   * The constructor for callers; pass Optional.Absent.INSTANCE to leave the slug out, or a present
   * Optional to choose a universe.
   */
  public GetUniverseQuery(final Optional<String> slug) {
    // Fails at once with the parameter name for a null Optional, before the field is set.
    Intrinsics.checkNotNullParameter(slug, "slug");

    this.slug = slug;
  }

  @Override
  public String document() {
    // Independent of this instance: the slug never enters the text.
    return Companion.getDocument();
  }

  @Override
  public String id() {
    // Fixed 64-character hexadecimal identifier, returned unchanged on every call. It is kept
    // beside the document text in Document.getDocument, so edit the two together.
    return "510a36f64a000931315b5de374c688932546b23aef7cb81feb1df0bfdeab9bc0";
  }

  @Override
  public String name() {
    // Matches the name written in the document text after "query", so name and text identify the
    // same operation.
    return "GetUniverse";
  }

  @Override
  public void serializeVariables(final com.apollographql.apollo3.api.json.JsonWriter writer, final com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Both checks run before the adapter writes, so a null argument leaves the writer untouched.
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

    // Variable serialization is handed to SlugInputAdapter with this whole operation. The slug
    // field must stay readable through getSlug for that adapter.
    SlugInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * Wraps the shared UniverseQueryAdapter in a new ObjectAdapter on each call; false is
   * ObjectAdapter's buffered flag, so the reply object is not buffered before UniverseQueryAdapter
   * reads it.
   */
  @Override
  public com.apollographql.apollo3.api.Adapter<Data2> adapter() {
    // Response parsing is delegated to UniverseQueryAdapter, and the result is typed as Data2.
    return new com.apollographql.apollo3.api.ObjectAdapter<>(UniverseQueryAdapter.INSTANCE, false);
  }

  /**
   * A new CompiledField on every call; its selections come from UniverseQueries, not from parsing
   * the document string.
   */
  @Override
  public com.apollographql.apollo3.api.CompiledField rootField() {
    // Builds the selection description rooted at the "data" field, using the query type and the
    // selections from UniverseQueries.
    return new com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.Companion.getType())

        .selections(UniverseQueries.INSTANCE.getQueries())

        .build();
  }

  public final Optional<String> getSlug() {
    return this.slug;
  }

  /**
   * Since document, id and name are constant, the slug is the only state to compare: two queries
   * built with the same present slug are equal, and either differs from a query whose slug is
   * Absent.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    // A null argument fails this instanceof test, so equals(null) is false without a separate
    // check; no subclass can exist, as the class is final.
    if (!(o instanceof GetUniverseQuery)) {
      return false;
    }

    final GetUniverseQuery other = (GetUniverseQuery) o;

    // Only the slug takes part in equality. This matches hashCode, which hashes the slug alone.
    if (!Intrinsics.areEqual(this.slug,other.slug)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Assumes slug is non-null. The no-argument and masked constructors replace an omitted slug
    // with a value before it reaches this field.
    return this.slug.hashCode();
  }

  @Override
  public String toString() {
    // Prints the Optional itself, so the output shows how that type renders present and absent
    // values.
    return "GetUniverseQuery(" + "slug=" + this.slug + ')';
  }

  /**
   * So new GetUniverseQuery() equals new GetUniverseQuery(Optional.Absent.INSTANCE) and has the
   * same hashCode.
   */
  public GetUniverseQuery() {
    // Passes mask 1, so the null slug argument is ignored and the absent default is used instead.
    this(null,1,null);
  }

  // Bit 0 of mask set means the slug was omitted and defaults to absent.
  public GetUniverseQuery(final Optional slug, final int mask, final DefaultConstructorMarker marker) {
    // Only bit 0 of mask is read. For example, mask 1 or mask 3 discards the slug argument, while
    // mask 0 or mask 2 keeps it. The marker argument is never used.
    this((mask & 0x1) != 0 ? Optional.Absent.INSTANCE : slug);
  }

  /**
   * One badge on a planet. The id, imageURL and title are required at construction, and order is a
   * plain int.
   */
  public static final class Badge2 {
    /**
     * Every field is final with no setters, so a Badge2 never changes after construction and its
     * hashCode stays stable while it is a map key or set member.
     */
    private final String id;

    /**
     * Stored as text only; nothing here checks that it is a well-formed address.
     */
    private final String imageURL;

    /**
     * No range check: negative or duplicate orders are stored as given.
     */
    private final int order;

    private final String title;

    /**
     * Only the three strings are checked; order is an int and cannot be null.
     */
    public Badge2(final String id, final String imageURL, final int order, final String title) {
      Intrinsics.checkNotNullParameter(id, "id");

      Intrinsics.checkNotNullParameter(imageURL, "imageURL");

      Intrinsics.checkNotNullParameter(title, "title");

      // Assignments follow the checks, so a failed check means no Badge2 is returned at all.
      this.id = id;
      this.imageURL = imageURL;
      this.order = order;
      this.title = title;
    }

    public final String getId() {
      return this.id;
    }

    public final String getImageURL() {
      return this.imageURL;
    }

    public final int getOrder() {
      return this.order;
    }

    public final String getTitle() {
      return this.title;
    }

    /**
     * Checks run in declaration order and stop at the first difference; all four fields must
     * match.
     */
    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }

      // Badge2 is final, so instanceof here accepts exactly Badge2 objects and equals stays
      // symmetric.
      if (!(o instanceof Badge2)) {
        return false;
      }

      final Badge2 other = (Badge2) o;

      // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise, though the
      // constructor keeps these strings non-null anyway.
      if (!Intrinsics.areEqual(this.id,other.id)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.imageURL,other.imageURL)) {
        return false;
      }

      // Primitive fields are compared with != rather than through an object comparison.
      if (this.order != other.order) {
        return false;
      }

      if (!Intrinsics.areEqual(this.title,other.title)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // This is a standard 31-multiplier fold in field order. If the field hashes were 1, 2, 3 and
      // 4, the result would be ((1*31+2)*31+3)*31+4 = 31810. The arithmetic wraps on int overflow.
      // Keep the field order here the same as the order in equals.
      int result = this.id.hashCode();
      // Integer.hashCode(order) is order itself, so order 2 adds exactly 2 after the next
      // multiply.
      result = 31 * result + this.imageURL.hashCode();
      result = 31 * result + Integer.hashCode(order);
      result = 31 * result + this.title.hashCode();
      return result;
    }

    @Override
    public String toString() {
      // Labelled Badge, not Badge2.
      return "Badge(" + "id=" + this.id + ", imageURL=" + this.imageURL + ", order=" + this.order + ", title=" + this.title + ')';
    }
  }

  /**
   * Holds the GraphQL text of the operation. Its only constructor that takes an argument ignores
   * that argument.
   */
  public static final class Document {
    /**
     * Private, so instances come only through the marker constructor, which Companion uses.
     */
    private Document() {
    }

    public Document(final DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Returns the same interned literal on every call, whichever Document it is called on.
     */
    public final String getDocument() {
      // The $slug variable declares a default in the query text. Under GraphQL rules, the server
      // uses that default when the variable is not sent. The selection nests as universe,
      // galaxies, planets, then slides and subPlanets, with a badge on each planet. Every data
      // class below mirrors one level of this selection, so adding a field here requires a
      // matching field, adapter change and class update.
      return "query GetUniverse($slug: String! = \"kotlin-beginner-guide\" ) { universeBySlug(slug: $slug) { assetsURL description id imageURL isPublished order slug title updatedAt isPremium galaxies { id imageURL order slug title updatedAt slideCount planets { id imageURL isChallenge order slug title updatedAt slides { content id order slug title updatedAt translations { content updatedAt } } subPlanets { id imageURL isPremium order slug title updatedAt slides { content id order slug title updatedAt translations { content updatedAt } } } badge { id imageURL order title } } } } }";
    }
  }

  /**
   * Root response holder. universeBySlug may be null, and hashCode treats null as 0.
   */
  public static final class Data2 implements Query.Data {
    /**
     * The only field, so two Data2 objects are equal exactly when their universes are.
     */
    private final UniverseBySlug universeBySlug;

    /**
     * Takes null without complaint, unlike the nested data constructors, which check their
     * required values.
     */
    public Data2(final UniverseBySlug universeBySlug) {
      this.universeBySlug = universeBySlug;
    }

    /**
     * May return null; check before walking galaxies.
     */
    public final UniverseBySlug getUniverseBySlug() {
      return this.universeBySlug;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof Data2)) {
        return false;
      }

      final Data2 other = (Data2) o;

      // Two replies with null universes compare equal; null against a universe is unequal.
      if (!Intrinsics.areEqual(this.universeBySlug,other.universeBySlug)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // A null universe hashes to 0, so it does not throw.
      return this.universeBySlug == null ? 0 : this.universeBySlug.hashCode();
    }

    @Override
    public String toString() {
      // Labelled Data, not Data2.
      return "Data(" + "universeBySlug=" + this.universeBySlug + ')';
    }
  }

  /**
   * One galaxy inside a universe. The planets list may be null, while the five string fields are
   * required.
   */
  public static final class Galaxy2 {
    private final String id;

    private final String imageURL;

    private final int order;

    /**
     * May be null, unlike the strings; the planets keep the order they were given in and are never
     * sorted by their order field here.
     */
    private final List<Planet2> planets;

    private final String slug;

    private final String title;

    /**
     * Kept as the raw text from the reply; it is not parsed into a date here.
     */
    private final String updatedAt;

    /**
     * slideCount is a separate field and is not derived from the planets list. The two can
     * disagree.
     */
    private final int slideCount;

    /**
     * Parameters take planets last although the field is declared fourth; equals, hashCode and
     * toString follow the parameter order.
     */
    public Galaxy2(final String id, final String imageURL, final int order, final String slug,
        final String title, final String updatedAt, final int slideCount, final List<Planet2>
        planets) {
      // The five required strings are checked in parameter order, so with id and slug both null
      // the error names id.
      Intrinsics.checkNotNullParameter(id, "id");

      Intrinsics.checkNotNullParameter(imageURL, "imageURL");

      Intrinsics.checkNotNullParameter(slug, "slug");

      Intrinsics.checkNotNullParameter(title, "title");

      Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");

      this.id = id;
      this.imageURL = imageURL;
      this.order = order;
      this.slug = slug;
      this.title = title;
      this.updatedAt = updatedAt;
      this.slideCount = slideCount;
      this.planets = planets;
    }

    public final String getId() {
      return this.id;
    }

    public final String getImageURL() {
      return this.imageURL;
    }

    public final int getOrder() {
      return this.order;
    }

    public final List<Planet2> getPlanets() {
      return this.planets;
    }

    public final String getSlug() {
      return this.slug;
    }

    public final int getSlideCount() {
      return this.slideCount;
    }

    public final String getTitle() {
      return this.title;
    }

    public final String getUpdatedAt() {
      return this.updatedAt;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof Galaxy2)) {
        return false;
      }

      final Galaxy2 other = (Galaxy2) o;

      if (!Intrinsics.areEqual(this.id,other.id)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.imageURL,other.imageURL)) {
        return false;
      }

      if (this.order != other.order) {
        return false;
      }

      if (!Intrinsics.areEqual(this.slug,other.slug)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.title,other.title)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.updatedAt,other.updatedAt)) {
        return false;
      }

      // slideCount is compared as stored, not against the planets, so galaxies with equal planets
      // but different counts are unequal.
      if (this.slideCount != other.slideCount) {
        return false;
      }

      // List.equals compares planets pairwise with Planet2.equals, which in turn walks slides,
      // sub-planets and badges; two galaxies match only when the whole subtree does.
      if (!Intrinsics.areEqual(this.planets,other.planets)) {
        return false;
      }

      return true;
    }

    /**
     * Hashes the whole planet subtree on each call; nothing is cached, so hashing a large galaxy
     * again repeats all that work.
     */
    @Override
    public int hashCode() {
      int result = this.id.hashCode();
      // With an id hash of 1 and an imageURL hash of 2, the running value after this step is
      // 1*31+2 = 33.
      result = 31 * result + this.imageURL.hashCode();
      result = 31 * result + Integer.hashCode(order);
      result = 31 * result + this.slug.hashCode();
      result = 31 * result + this.title.hashCode();
      result = 31 * result + this.updatedAt.hashCode();
      // slideCount 12 adds 12 after the multiply; it is hashed as stored, so it can change the
      // hash without any planet changing.
      result = 31 * result + Integer.hashCode(slideCount);
      // A null planets list hashes to 0. An empty list also hashes to 1 under List.hashCode, so
      // the two cases differ.
      result = 31 * result + (this.planets == null ? 0 : this.planets.hashCode());
      return result;
    }

    @Override
    public String toString() {
      // Printing a galaxy prints every nested planet and slide, which can be very long for large
      // universes.
      return "Galaxy(" + "id=" + this.id + ", imageURL=" + this.imageURL + ", order=" + this.order + ", slug=" + this.slug + ", title=" + this.title + ", updatedAt=" + this.updatedAt + ", slideCount=" + this.slideCount + ", planets=" + this.planets + ')';
    }
  }

  /**
   * One planet inside a galaxy. The slides, subPlanets and badge may each be null, and the
   * remaining string fields are required.
   */
  public static final class Planet2 {
    /**
     * Declared first but taken last by the constructor; it may be null when a planet has no badge.
     */
    private final Badge2 badge;

    private final String id;

    private final String imageURL;

    private final boolean isChallenge;

    private final int order;

    /**
     * Slides under the planet itself; a sub-planet's slides sit in SubPlanet2 and are not merged
     * in.
     */
    private final List<PlanetSlide> slides;

    private final String slug;

    /**
     * Nested one level only: a SubPlanet2 has slides but no sub-planets of its own.
     */
    private final List<SubPlanet2> subPlanets;

    private final String title;

    private final String updatedAt;

    /**
     * Slides, subPlanets and badge are taken unchecked; only the five strings must be non-null.
     */
    public Planet2(final String id, final String imageURL, final boolean isChallenge, final int
        order, final String slug, final String title, final String updatedAt, final
        List<PlanetSlide> slides, final List<SubPlanet2> subPlanets, final Badge2 badge) {
      Intrinsics.checkNotNullParameter(id, "id");

      Intrinsics.checkNotNullParameter(imageURL, "imageURL");

      Intrinsics.checkNotNullParameter(slug, "slug");

      Intrinsics.checkNotNullParameter(title, "title");

      Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");

      this.id = id;
      this.imageURL = imageURL;
      this.isChallenge = isChallenge;
      this.order = order;
      this.slug = slug;
      this.title = title;
      this.updatedAt = updatedAt;
      this.slides = slides;
      this.subPlanets = subPlanets;
      this.badge = badge;
    }

    /**
     * May return null; check before reading the badge's fields.
     */
    public final Badge2 getBadge() {
      return this.badge;
    }

    public final String getId() {
      return this.id;
    }

    public final String getImageURL() {
      return this.imageURL;
    }

    public final int getOrder() {
      return this.order;
    }

    public final List<PlanetSlide> getSlides() {
      return this.slides;
    }

    public final String getSlug() {
      return this.slug;
    }

    public final List<SubPlanet2> getSubPlanets() {
      return this.subPlanets;
    }

    public final String getTitle() {
      return this.title;
    }

    public final String getUpdatedAt() {
      return this.updatedAt;
    }

    public final boolean isChallenge() {
      return this.isChallenge;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof Planet2)) {
        return false;
      }

      final Planet2 other = (Planet2) o;

      if (!Intrinsics.areEqual(this.id,other.id)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.imageURL,other.imageURL)) {
        return false;
      }

      // Plain boolean compare; a challenge planet never equals an ordinary one with otherwise
      // identical fields.
      if (this.isChallenge != other.isChallenge) {
        return false;
      }

      if (this.order != other.order) {
        return false;
      }

      if (!Intrinsics.areEqual(this.slug,other.slug)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.title,other.title)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.updatedAt,other.updatedAt)) {
        return false;
      }

      // Lists compare element by element in order, so the same slides in a different order make
      // planets unequal.
      if (!Intrinsics.areEqual(this.slides,other.slides)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.subPlanets,other.subPlanets)) {
        return false;
      }

      // Badges compare through Badge2.equals, and a missing badge equals only another missing one.
      if (!Intrinsics.areEqual(this.badge,other.badge)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Same fold as Badge2's, over ten fields; the three nullable ones come last.
      int result = this.id.hashCode();
      result = 31 * result + this.imageURL.hashCode();
      // A boolean folds in as 1 or 0 rather than through Boolean.hashCode.
      result = 31 * result + (isChallenge ? 1 : 0);
      result = 31 * result + Integer.hashCode(order);
      result = 31 * result + this.slug.hashCode();
      result = 31 * result + this.title.hashCode();
      result = 31 * result + this.updatedAt.hashCode();
      // Nullable members contribute 0 when absent. This keeps hashCode from throwing on a planet
      // without slides, sub-planets or a badge.
      result = 31 * result + (this.slides == null ? 0 : this.slides.hashCode());
      result = 31 * result + (this.subPlanets == null ? 0 : this.subPlanets.hashCode());
      // With no badge this step is just the previous value times 31.
      result = 31 * result + (this.badge == null ? 0 : this.badge.hashCode());
      return result;
    }

    @Override
    public String toString() {
      // The label is Planet, not Planet2.
      return "Planet(" + "id=" + this.id + ", imageURL=" + this.imageURL + ", isChallenge=" + this.isChallenge + ", order=" + this.order + ", slug=" + this.slug + ", title=" + this.title + ", updatedAt=" + this.updatedAt + ", slides=" + this.slides + ", subPlanets=" + this.subPlanets + ", badge=" + this.badge + ')';
    }
  }

  /**
   * A slide directly under a planet. content is typed Object because its shape is not fixed here.
   * It is required, and hashCode calls content.hashCode directly.
   */
  public static final class PlanetSlide {
    /**
     * Whatever object the reply adapter stored; equals and hashCode use that object's own methods.
     */
    private final Object content;

    private final String id;

    private final int order;

    private final String slug;

    private final String title;

    private final String updatedAt;

    /**
     * The one nullable field of a slide; a slide without translations still hashes, contributing 0
     * for them.
     */
    private final List<SlideTranslation> translations;

    /**
     * Five checks cover content and the four strings; translations alone goes in unchecked.
     */
    public PlanetSlide(final Object content, final String id, final int order, final String slug,
        final String title, final String updatedAt, final List<SlideTranslation> translations) {
      Intrinsics.checkNotNullParameter(content, "content");

      Intrinsics.checkNotNullParameter(id, "id");

      Intrinsics.checkNotNullParameter(slug, "slug");

      Intrinsics.checkNotNullParameter(title, "title");

      Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");

      this.content = content;
      this.id = id;
      this.order = order;
      this.slug = slug;
      this.title = title;
      this.updatedAt = updatedAt;
      this.translations = translations;
    }

    /**
     * Returned as Object; callers cast it to whatever type the reply adapter produced.
     */
    public final Object getContent() {
      return this.content;
    }

    public final String getId() {
      return this.id;
    }

    public final int getOrder() {
      return this.order;
    }

    public final String getSlug() {
      return this.slug;
    }

    public final String getTitle() {
      return this.title;
    }

    public final List<SlideTranslation> getTranslations() {
      return this.translations;
    }

    public final String getUpdatedAt() {
      return this.updatedAt;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof PlanetSlide)) {
        return false;
      }

      final PlanetSlide other = (PlanetSlide) o;

      // content goes first, so its equals runs even when the ids already differ.
      if (!Intrinsics.areEqual(this.content,other.content)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.id,other.id)) {
        return false;
      }

      if (this.order != other.order) {
        return false;
      }

      if (!Intrinsics.areEqual(this.slug,other.slug)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.title,other.title)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.updatedAt,other.updatedAt)) {
        return false;
      }

      // Translations compare in list order, so the same translations reordered make slides
      // unequal.
      if (!Intrinsics.areEqual(this.translations,other.translations)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // content and all four required strings are dereferenced without a null check. The
      // constructor requires them, so this holds only for instances built through it.
      int result = this.content.hashCode();
      result = 31 * result + this.id.hashCode();
      result = 31 * result + Integer.hashCode(order);
      // One step of the fold: a running value of 10 and a slug hash of 7 give 31*10+7 = 317.
      result = 31 * result + this.slug.hashCode();
      result = 31 * result + this.title.hashCode();
      result = 31 * result + this.updatedAt.hashCode();
      result = 31 * result + (this.translations == null ? 0 : this.translations.hashCode());
      return result;
    }

    @Override
    public String toString() {
      // The label is Slide, so log output does not name the class PlanetSlide.
      return "Slide(" + "content=" + this.content + ", id=" + this.id + ", order=" + this.order + ", slug=" + this.slug + ", title=" + this.title + ", updatedAt=" + this.updatedAt + ", translations=" + this.translations + ')';
    }
  }

  /**
   * A slide under a sub-planet. It has the same shape as PlanetSlide but is a distinct type, so a
   * PlanetSlide never equals a SubPlanetSlide, even with identical fields.
   */
  public static final class SubPlanetSlide {
    /**
     * Same role as PlanetSlide's content; only the translation type differs between the two slide
     * classes.
     */
    private final Object content;

    private final String id;

    private final int order;

    private final String slug;

    private final String title;

    private final String updatedAt;

    /**
     * Its elements never equal SlideTranslation ones, though two empty lists still compare equal.
     */
    private final List<SubPlanetSlideTranslation> translations;

    /**
     * Checks the same five values as PlanetSlide's constructor, in the same order.
     */
    public SubPlanetSlide(final Object content, final String id, final int order, final String
        slug, final String title, final String updatedAt, final
        List<SubPlanetSlideTranslation> translations) {
      Intrinsics.checkNotNullParameter(content, "content");

      Intrinsics.checkNotNullParameter(id, "id");

      Intrinsics.checkNotNullParameter(slug, "slug");

      Intrinsics.checkNotNullParameter(title, "title");

      Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");

      this.content = content;
      this.id = id;
      this.order = order;
      this.slug = slug;
      this.title = title;
      this.updatedAt = updatedAt;
      this.translations = translations;
    }

    public final Object getContent() {
      return this.content;
    }

    public final String getId() {
      return this.id;
    }

    public final int getOrder() {
      return this.order;
    }

    public final String getSlug() {
      return this.slug;
    }

    public final String getTitle() {
      return this.title;
    }

    public final List<SubPlanetSlideTranslation> getTranslations() {
      return this.translations;
    }

    public final String getUpdatedAt() {
      return this.updatedAt;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof SubPlanetSlide)) {
        return false;
      }

      final SubPlanetSlide other = (SubPlanetSlide) o;

      if (!Intrinsics.areEqual(this.content,other.content)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.id,other.id)) {
        return false;
      }

      if (this.order != other.order) {
        return false;
      }

      if (!Intrinsics.areEqual(this.slug,other.slug)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.title,other.title)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.updatedAt,other.updatedAt)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.translations,other.translations)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Folds the same seven fields in the same order as PlanetSlide, so a PlanetSlide and a
      // SubPlanetSlide with the same fields and no translations get the same hash while never
      // being equal, which the hash contract allows.
      int result = this.content.hashCode();
      result = 31 * result + this.id.hashCode();
      result = 31 * result + Integer.hashCode(order);
      result = 31 * result + this.slug.hashCode();
      result = 31 * result + this.title.hashCode();
      result = 31 * result + this.updatedAt.hashCode();
      result = 31 * result + (this.translations == null ? 0 : this.translations.hashCode());
      return result;
    }

    @Override
    public String toString() {
      // The label is Slide1. This distinguishes it from PlanetSlide output, which prints as Slide.
      return "Slide1(" + "content=" + this.content + ", id=" + this.id + ", order=" + this.order + ", slug=" + this.slug + ", title=" + this.title + ", updatedAt=" + this.updatedAt + ", translations=" + this.translations + ')';
    }
  }

  /**
   * A sub-planet under a planet. It has an isPremium flag instead of isChallenge and no badge, and
   * its slides list may be null.
   */
  public static final class SubPlanet2 {
    private final String id;

    private final String imageURL;

    /**
     * The premium flag of the sub-planet alone; Planet2 has none, and UniverseBySlug keeps its
     * own.
     */
    private final boolean isPremium;

    private final int order;

    private final List<SubPlanetSlide> slides;

    private final String slug;

    private final String title;

    private final String updatedAt;

    /**
     * Slides taken unchecked; there is no badge or sub-planet list, so the nesting stops here.
     */
    public SubPlanet2(final String id, final String imageURL, final boolean isPremium, final int
        order, final String slug, final String title, final String updatedAt, final
        List<SubPlanetSlide> slides) {
      Intrinsics.checkNotNullParameter(id, "id");

      Intrinsics.checkNotNullParameter(imageURL, "imageURL");

      Intrinsics.checkNotNullParameter(slug, "slug");

      Intrinsics.checkNotNullParameter(title, "title");

      Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");

      this.id = id;
      this.imageURL = imageURL;
      this.isPremium = isPremium;
      this.order = order;
      this.slug = slug;
      this.title = title;
      this.updatedAt = updatedAt;
      this.slides = slides;
    }

    public final String getId() {
      return this.id;
    }

    public final String getImageURL() {
      return this.imageURL;
    }

    public final int getOrder() {
      return this.order;
    }

    public final List<SubPlanetSlide> getSlides() {
      return this.slides;
    }

    public final String getSlug() {
      return this.slug;
    }

    public final String getTitle() {
      return this.title;
    }

    public final String getUpdatedAt() {
      return this.updatedAt;
    }

    public final boolean isPremium() {
      return this.isPremium;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof SubPlanet2)) {
        return false;
      }

      final SubPlanet2 other = (SubPlanet2) o;

      if (!Intrinsics.areEqual(this.id,other.id)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.imageURL,other.imageURL)) {
        return false;
      }

      // A premium and a non-premium sub-planet are never equal, even with matching ids.
      if (this.isPremium != other.isPremium) {
        return false;
      }

      if (this.order != other.order) {
        return false;
      }

      if (!Intrinsics.areEqual(this.slug,other.slug)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.title,other.title)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.updatedAt,other.updatedAt)) {
        return false;
      }

      // Last and deepest check: slides compare element by element through SubPlanetSlide.equals.
      if (!Intrinsics.areEqual(this.slides,other.slides)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = this.id.hashCode();
      result = 31 * result + this.imageURL.hashCode();
      // true adds 1 and false 0, so flipping isPremium changes the hash.
      result = 31 * result + (isPremium ? 1 : 0);
      result = 31 * result + Integer.hashCode(order);
      result = 31 * result + this.slug.hashCode();
      result = 31 * result + this.title.hashCode();
      result = 31 * result + this.updatedAt.hashCode();
      result = 31 * result + (this.slides == null ? 0 : this.slides.hashCode());
      return result;
    }

    @Override
    public String toString() {
      // The label is SubPlanet, not SubPlanet2.
      return "SubPlanet(" + "id=" + this.id + ", imageURL=" + this.imageURL + ", isPremium=" + this.isPremium + ", order=" + this.order + ", slug=" + this.slug + ", title=" + this.title + ", updatedAt=" + this.updatedAt + ", slides=" + this.slides + ')';
    }
  }

  /**
   * A translation of a planet slide. Both fields are required and are used unguarded in hashCode.
   */
  public static final class SlideTranslation {
    /**
     * Required and typed Object; equality is whatever the stored object's class defines.
     */
    private final Object content;

    private final String updatedAt;

    /**
     * Both parameters are checked, content first, so with both null the error names content.
     */
    public SlideTranslation(final Object content, final String updatedAt) {
      Intrinsics.checkNotNullParameter(content, "content");

      Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");

      this.content = content;
      this.updatedAt = updatedAt;
    }

    public final Object getContent() {
      return this.content;
    }

    public final String getUpdatedAt() {
      return this.updatedAt;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof SlideTranslation)) {
        return false;
      }

      final SlideTranslation other = (SlideTranslation) o;

      // content compares through the stored object's equals; two translations with equal content
      // but different updatedAt are unequal.
      if (!Intrinsics.areEqual(this.content,other.content)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.updatedAt,other.updatedAt)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Two fields, so the hash is 31 times hash(content) plus hash(updatedAt); content hashing to
      // 2 and a date hashing to 5 give 67.
      int result = this.content.hashCode();
      result = 31 * result + this.updatedAt.hashCode();
      return result;
    }

    @Override
    public String toString() {
      // The label is Translation.
      return "Translation(" + "content=" + this.content + ", updatedAt=" + this.updatedAt + ')';
    }
  }

  /**
   * A translation of a sub-planet slide. It has the same shape as SlideTranslation but is a
   * separate type, so instances of the two never compare equal.
   */
  public static final class SubPlanetSlideTranslation {
    private final Object content;

    private final String updatedAt;

    /**
     * Checks content, then updatedAt, like SlideTranslation.
     */
    public SubPlanetSlideTranslation(final Object content, final String updatedAt) {
      Intrinsics.checkNotNullParameter(content, "content");

      Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");

      this.content = content;
      this.updatedAt = updatedAt;
    }

    public final Object getContent() {
      return this.content;
    }

    public final String getUpdatedAt() {
      return this.updatedAt;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof SubPlanetSlideTranslation)) {
        return false;
      }

      final SubPlanetSlideTranslation other = (SubPlanetSlideTranslation) o;

      if (!Intrinsics.areEqual(this.content,other.content)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.updatedAt,other.updatedAt)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Same formula as SlideTranslation, so instances of the two with equal fields share a hash
      // yet stay unequal.
      int result = this.content.hashCode();
      result = 31 * result + this.updatedAt.hashCode();
      return result;
    }

    @Override
    public String toString() {
      // The label is Translation1, which separates it from SlideTranslation output.
      return "Translation1(" + "content=" + this.content + ", updatedAt=" + this.updatedAt + ')';
    }
  }

  /**
   * The universe returned for the requested slug. Seven string fields are required, and the
   * galaxies list may be null.
   */
  public static final class UniverseBySlug {
    /**
     * Top of the nested tree: galaxies lead to planets, sub-planets, slides and translations, and
     * equals and hashCode walk all of it.
     */
    private final String assetsURL;

    private final String description;

    private final String id;

    private final String imageURL;

    /**
     * isPublished and isPremium are independent flags. Nothing here ties one to the other.
     */
    private final boolean isPublished;

    /**
     * Stored as given; no range or uniqueness check.
     */
    private final int order;

    private final String slug;

    private final String title;

    private final String updatedAt;

    private final boolean isPremium;

    /**
     * The only nullable member; getGalaxies hands out this same list object.
     */
    private final List<Galaxy2> galaxies;

    /**
     * Checks run in parameter order, so if assetsURL and title are both null the error names
     * assetsURL.
     */
    public UniverseBySlug(final String assetsURL, final String description, final String id, final
        String imageURL, final boolean isPublished, final int order, final String slug, final
        String title, final String updatedAt, final boolean isPremium, final List<Galaxy2>
        galaxies) {
      Intrinsics.checkNotNullParameter(assetsURL, "assetsURL");

      Intrinsics.checkNotNullParameter(description, "description");

      Intrinsics.checkNotNullParameter(id, "id");

      Intrinsics.checkNotNullParameter(imageURL, "imageURL");

      Intrinsics.checkNotNullParameter(slug, "slug");

      Intrinsics.checkNotNullParameter(title, "title");

      Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");

      // Fields are assigned only after all seven checks pass, so a null required string means no
      // object is returned at all.
      this.assetsURL = assetsURL;
      this.description = description;
      this.id = id;
      this.imageURL = imageURL;
      this.isPublished = isPublished;
      this.order = order;
      this.slug = slug;
      this.title = title;
      this.updatedAt = updatedAt;
      this.isPremium = isPremium;
      this.galaxies = galaxies;
    }

    public final String getAssetsURL() {
      return this.assetsURL;
    }

    public final String getDescription() {
      return this.description;
    }

    public final List<Galaxy2> getGalaxies() {
      return this.galaxies;
    }

    public final String getId() {
      return this.id;
    }

    public final String getImageURL() {
      return this.imageURL;
    }

    public final int getOrder() {
      return this.order;
    }

    public final String getSlug() {
      return this.slug;
    }

    public final String getTitle() {
      return this.title;
    }

    public final String getUpdatedAt() {
      return this.updatedAt;
    }

    public final boolean isPremium() {
      return this.isPremium;
    }

    public final boolean isPublished() {
      return this.isPublished;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof UniverseBySlug)) {
        return false;
      }

      final UniverseBySlug other = (UniverseBySlug) o;

      if (!Intrinsics.areEqual(this.assetsURL,other.assetsURL)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.description,other.description)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.id,other.id)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.imageURL,other.imageURL)) {
        return false;
      }

      // Fields are compared in declaration order, and the list comparison comes last. The
      // costliest check, the deep galaxy tree, therefore runs only when all scalar fields already
      // match.
      if (this.isPublished != other.isPublished) {
        return false;
      }

      if (this.order != other.order) {
        return false;
      }

      if (!Intrinsics.areEqual(this.slug,other.slug)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.title,other.title)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.updatedAt,other.updatedAt)) {
        return false;
      }

      if (this.isPremium != other.isPremium) {
        return false;
      }

      // A null list equals only another null list; null against an empty list is unequal.
      if (!Intrinsics.areEqual(this.galaxies,other.galaxies)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Folds eleven fields in the same order as equals. Changing the order alters hash values but
      // not correctness.
      int result = this.assetsURL.hashCode();
      // Strings hash by content, so equal text gives equal hashes whichever instance holds it.
      result = 31 * result + this.description.hashCode();
      result = 31 * result + this.id.hashCode();
      result = 31 * result + this.imageURL.hashCode();
      // true adds 1 and false 0 to the fold, as in Planet2.
      result = 31 * result + (isPublished ? 1 : 0);
      result = 31 * result + Integer.hashCode(order);
      result = 31 * result + this.slug.hashCode();
      result = 31 * result + this.title.hashCode();
      result = 31 * result + this.updatedAt.hashCode();
      // isPremium folds in next to last, so flipping only it changes the final hash by 31, because
      // the galaxies step multiplies once more.
      result = 31 * result + (isPremium ? 1 : 0);
      // A null galaxies list contributes 0, matching the null handling in Galaxy2 and Planet2.
      result = 31 * result + (this.galaxies == null ? 0 : this.galaxies.hashCode());
      return result;
    }

    @Override
    public String toString() {
      // Printing a universe prints the whole nested tree down to slide translations.
      return "UniverseBySlug(" + "assetsURL=" + this.assetsURL + ", description=" + this.description + ", id=" + this.id + ", imageURL=" + this.imageURL + ", isPublished=" + this.isPublished + ", order=" + this.order + ", slug=" + this.slug + ", title=" + this.title + ", updatedAt=" + this.updatedAt + ", isPremium=" + this.isPremium + ", galaxies=" + this.galaxies + ')';
    }
  }
}
