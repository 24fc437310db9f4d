/*
 * Maps one universe record from GetUniversesQuery onto the app's Universe model.
 */
package com.aldario.galvotro.data.models.remoteconfig;

import com.aldario.galvotro.GetUniversesQuery;

public final class UniverseConfigKt {
    public static final Universe toUniverse(GetUniversesQuery.Universe2 universe) {
        String title = universe.getTitle();
        String slug = universe.getSlug();
        String imageURL = universe.getImageURL();
        String description = universe.getDescription();
        String id = universe.getId();
        // Only id, title, slug, imageURL and description come from the query; every other
        // constructor argument is a fixed value.
        return new Universe(id, title, "", slug, null, imageURL, UniverseType.REGULAR.toString(), null, description, true, true);
    }
}
