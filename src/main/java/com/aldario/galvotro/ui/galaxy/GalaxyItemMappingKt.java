/*
 * Builds a Galaxy2 list item from a server Galaxy's slug and title plus the given universe slug,
 * with both numbers at 0 and the flag false.
 */
package com.aldario.galvotro.ui.galaxy;

import com.aldario.galvotro.data.servercontent.galaxy.Galaxy;

public final class GalaxyItemMappingKt {
    public static final Galaxy2 toGalaxyItem(Galaxy galaxy, String universeSlug) {
        return new Galaxy2(galaxy.getSlug(), galaxy.getTitle(), 0, 0, false, universeSlug);
    }
}
