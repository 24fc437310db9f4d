/*
 * Finds every generated view-binding class by listing the .class files in three packages on the
 * test classpath. It then calls each class's static inflate(LayoutInflater, ViewGroup, boolean) by
 * reflection. Failures are collected instead of thrown, so one run reports every broken layout. A
 * lower bound on the number inflated guards against a scan that finds almost nothing.
 */
package app.viewbinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.aldario.galvotro.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every view-binding class inflates its own layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme is applied so that layouts which resolve theme attributes can inflate.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Class<?> binding : bindingClasses()) {
            Method inflate;
            try {
                inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException onlyBind) {
                // Classes without this three-argument inflate are skipped and not counted.
                continue;
            }
            try {
                // With attachToParent false, the inflated root is never added to the parent, so
                // one FrameLayout serves every binding.
                ViewBinding result = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                assertTrue(binding.getSimpleName(), result.getRoot() != null);
                inflated++;
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps what inflate threw; its cause is recorded with
                // the class name.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // The joined failure list is the assertion message, so each broken binding is reported on
        // its own line.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // At least 81 inflated bindings are required, which catches a scan that missed a package
        // directory.
        assertTrue("bindings found: " + inflated, inflated > 80);
    }

    private Set<Class<?>> bindingClasses() throws Exception {
        Set<Class<?>> classes = new LinkedHashSet<>();
        for (String pkg : new String[] {"app.binding", "app.forum.binding", "app.viewbinding"}) {
            for (URL url : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
                // new File(url.toURI()) requires each package resource to be a directory on disk;
                // a jar URL would not convert to a File.
                for (String name : new File(url.toURI()).list()) {
                    // Only names ending in Binding.class are loaded. The LinkedHashSet drops a
                    // class found under two resource roots and keeps the scan order.
                    if (name.endsWith("Binding.class")) {
                        classes.add(Class.forName(pkg + "." + name.replace(".class", "")));
                    }
                }
            }
        }
        return classes;
    }
}
