/*
 * Holds a component's mutable settings: priority, label, description, a parent group and many list
 * fields. Three of the lists are exposed through ConfigInterface. The constructor fills providers
 * with one new ComponentListener for each entry returned by ComponentTypes.getAll().
 */
package unnamed;

import java.util.ArrayList;

public final class ComponentConfig implements ConfigInterface {
    public int priority;
    public String label;
    public String description;
    public ComponentGroup parent;
    /**
     * The constructor arguments are initial capacities only; every list can grow past them.
     */
    public final ArrayList items = new ArrayList(0);
    public final ArrayList children = new ArrayList(1);
    public final ArrayList listeners = new ArrayList();
    public final ArrayList handlers = new ArrayList();
    public final ArrayList tags = new ArrayList(0);
    public final ArrayList callbacks = new ArrayList(1);
    public final ArrayList filters = new ArrayList(0);
    public final ArrayList observers = new ArrayList(0);
    public final ArrayList rules = new ArrayList(0);
    public final ArrayList actions = new ArrayList(0);
    public final ArrayList bindings = new ArrayList(0);
    public final ArrayList validators = new ArrayList(0);
    public final ArrayList effects = new ArrayList(0);
    public final ArrayList providers;

    public ComponentConfig() {
        ComponentType.INSTANCE.getClass();
        Iterable<DefaultComponentType> all = ComponentTypes.getAll();
        // Pre-sizes providers using CollectionUtils.sizeOrDefault(all, 10).
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(all, 10));
        for (DefaultComponentType defaultComponentType : all) {
            defaultComponentType.getClass();
            // The type is not passed to the listener, so each entry is a fresh, identical
            // ComponentListener; the list length equals the number of types.
            arrayList.add(new ComponentListener());
        }
        this.providers = arrayList;
    }

    @Override // unnamed.ConfigInterface
    public final ArrayList getHandlers() {
        return this.handlers;
    }

    @Override // unnamed.ConfigInterface
    public final ArrayList getListeners() {
        return this.listeners;
    }

    @Override // unnamed.ConfigInterface
    public final ArrayList getTags() {
        return this.tags;
    }
}
