/*
 * Holds Java source templates as format strings with positional placeholders and builds new
 * sources from them through one shared companion instance. Both companion formatting methods use
 * the class template, which declares a class whose main method prints a greeting.
 */
package app.project;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class JavaTemplates {

    public static final TemplateCompanion companion = new TemplateCompanion(null);

    public static final class TemplateCompanion {
        private TemplateCompanion() {
        }

        public TemplateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Arguments are given as (name, subExt), so %1$s gets name; the class template uses only
         * %1$s, and subExt is never used.
         */
        public final String fillTemplate(String name, String subExt) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String result = String.format(getTemplate(), Arrays.copyOf(new Object[]{name, subExt}, 2));
            Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");
            return result;
        }

        public final String getTemplate() {
            return JavaTemplates.getClassTemplate();
        }

        /**
         * The main class of a new Java project: the class template in the given package.
         */
        public final String mainClassTemplate(String packageName, String className) {
            // Example: packageName com.a and className Main give the line package com.a; then an
            // empty line, then public class Main with its main method, because the template starts
            // with two line breaks.
            return "package " + packageName + ";" + String.format(getTemplate(), className);
        }
    }

    private static final String classTemplate = "\n" +
            "\n" +
            "public class %1$s {\n" +
            "\n" +
            "  public static void main(String[] args) {\n" +
            "   \n" +
            "   System.out.print(\"Hello SuperHero\");\n" +
            "  }\n" +
            "}\n";

    private static final String interfaceTemplate = "\n" +
            "public interface %1$s {\n" +
            "}\n";

    private static final String enumTemplate = "\n" +
            "public enum %1$s {\n" +
            "}\n";

    /**
     * This template needs five arguments: %5$s is emitted first on its own line, and %1$s, %2$s
     * and %3$s are joined with no spaces before %4$s, so any spacing must come inside the
     * arguments.
     */
    private static final String typeTemplate = "%5$s\n" +
            "\n" +
            "%1$s%2$s%3$s %4$s {\n" +
            "  \n" +
            "}\n";

    public static final String getClassTemplate() {
        return classTemplate;
    }
}
