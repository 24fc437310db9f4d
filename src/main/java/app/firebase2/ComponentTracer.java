package app.firebase2;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.c_2;
import com.google.firebase.components.d_2;
import com.google.firebase.components.i_2;

import java.util.ArrayList;
import java.util.List;

public class ComponentTracer implements i_2 {

  @Override
  public List<c_2<?>> a(ComponentRegistrar component) {
    List<c_2<?>> list = new ArrayList();

    for (c_2<?> registration : component.getComponents()) {
      String componentName = registration.i();
      c_2<?> ret = registration;
      // Only named components are wrapped in a trace section.
      if (componentName != null) {
        // The factory is replaced, so each creation of a named component runs inside a trace
        // section carrying its name.
        ret = registration.t((d_2 dependencies) -> {
          return ComponentTracer.traceComponent(componentName, registration, dependencies);
        });
      }

      list.add(ret);
    }

    return list;
  }

  private static Object traceComponent(
      String componentName, final c_2 registration,
      final d_2 dependencies) {
    try {
      TraceSections.beginSection(componentName);
      return registration.h().a(dependencies);
    } finally {
      TraceSections.endSection();
    }
  }

}
