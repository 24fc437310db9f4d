/*
 * Rewrites a Firebase ComponentRegistrar's components so that each named component's factory runs
 * inside an Android trace section labelled with its name. Unnamed components pass through
 * unchanged, and the returned list keeps the registrar's order.
 */
package app.firebase2;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class ComponentTracer implements ComponentRegistrarProcessor {

  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar component) {
    List<Component<?>> list = new ArrayList();

    for (Component registration : component.getComponents()) {
      String componentName = registration.getName();
      Component<?> ret = registration;
      // Only named components are wrapped in a trace section.
      if (componentName != null) {
        // withFactory yields a copy with a new factory. The lambda keeps the original
        // registration, so traceComponent still reaches the original factory.
        ret = registration.withFactory((ComponentContainer dependencies) -> {
          return ComponentTracer.traceComponent(componentName, registration, dependencies);
        });
      }

      list.add(ret);
    }

    return list;
  }

  private static Object traceComponent(
      String componentName, final Component registration,
      final ComponentContainer dependencies) {
    try {
      TraceSections.beginSection(componentName);
      return registration.getFactory().create(dependencies);
    } finally {
      TraceSections.endSection();
    }
  }

}
