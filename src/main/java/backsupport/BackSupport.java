/*
 * Holds three lists of link records and hands each out by its getter. The class never assigns its
 * fields, so every getter returns null until something outside fills the object.
 */
package backsupport;

import java.util.List;

import links.ModuleLink;
import links.PrevModuleLink;
import links.SubmoduleLink;

/**
 * The bundled backsupport.json: the links that complete modules from lessons, split modules and
 * modules.
 */
public class BackSupport {
    private List<SubmoduleLink> subtosub;
    private List<PrevModuleLink> modulesplit;
    private List<ModuleLink> subtomodule;

    public List<SubmoduleLink> getSubtosub() {
        return subtosub;
    }

    public List<PrevModuleLink> getModulesplit() {
        return modulesplit;
    }

    public List<ModuleLink> getSubtomodule() {
        return subtomodule;
    }
}
