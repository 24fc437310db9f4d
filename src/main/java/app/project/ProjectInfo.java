/*
 * Holds five nullable text properties of a project (name, description, type, run file and
 * framework), with value equality over all of them. Companion.toJson turns an instance into JSON
 * through Gson, while toString builds its own brace-delimited text. Name, description and type
 * have setters; run file and framework have only getters and are given through the constructor.
 */
package app.project;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProjectInfo {

    /* instance */
    public static final Companion companion;

    /* properties */
    private String name;
    private String description;
    private String type;
    private String runFile;
    private String framework;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Gson reads the fields directly; by its default settings, null fields are left out of the
         * output.
         */
        public final String toJson(@NotNull ProjectInfo receiver) {
            return new Gson().toJson(receiver);
        }
    }

    /* override functions */
    @NonNull
    @Override
    public String toString() {
        // Keys are unquoted and values are inserted as they are, without escaping, so this text
        // differs from the output of toJson.
        return "{name:\"" + name + "\"," +
                "description:\"" + description + "\"," +
                "type:\"" + type + "\"," +
                "runFile: \"" + runFile + "\", framework: \"" + framework +"\"}";
    }

    /* getters & setter */
    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getDescription() {
        return description;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public final String getType() {
        return type;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }

    @Nullable
    public final String getRunFile() {
        return runFile;
    }

    @Nullable
    public final String getFramework() {
        return framework;
    }

    /* constructors */
    public ProjectInfo() {
        // All five properties start as null.
        this(null, null, null, null, null);
    }

    public ProjectInfo(
            @Nullable String name,
            @Nullable String description,
            @Nullable String type,
            @Nullable String runFile,
            @Nullable String framework) {
        this.name = name;
        this.description = description;
        this.type = type;
        this.runFile = runFile;
        this.framework = framework;
    }

    static {
        /* instance */
        companion = new Companion();
    }

    /**
     * Two instances are equal when all five fields match, with null equal only to null.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProjectInfo)) return false;
        ProjectInfo projectInfo = (ProjectInfo) obj;
        if (!Objects.equals(name, projectInfo.name)) return false;
        if (!Objects.equals(description, projectInfo.description)) return false;
        if (!Objects.equals(type, projectInfo.type)) return false;
        if (!Objects.equals(runFile, projectInfo.runFile)) return false;
        return Objects.equals(framework, projectInfo.framework);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0 and each step multiplies by 31, so instances that are equal
        // under equals get the same hash.
        int result = name == null ? 0 : name.hashCode();
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (type == null ? 0 : type.hashCode());
        result = 31 * result + (runFile == null ? 0 : runFile.hashCode());
        return 31 * result + (framework == null ? 0 : framework.hashCode());
    }

}
