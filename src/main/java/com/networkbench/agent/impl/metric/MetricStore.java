/*
 * Keeps metric items in a two-level map, keyed first by parent and then by name, where an item
 * added under an existing parent and name is merged into the stored one through aggregate.
 * Top-level items sit under the empty-string parent, which find and getTopLevel read. getAll and
 * getChildren copy values into fresh lists, and drain combines getChildren with removeAll to take
 * one parent's items out and return them.
 */
package com.networkbench.agent.impl.metric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MetricStore {

    /**
     * Outer key is the parent and inner key the item name; both levels are concurrent maps, so
     * lookups and iteration can run alongside adds.
     */
    private final Map<String, ConcurrentHashMap<String, MetricItem>> entriesByParent = new ConcurrentHashMap<>();

    public synchronized void add(MetricItem metricItem) {
        String parent = metricItem.getParent();
        String name = metricItem.getName();
        // Adds run one at a time, so the containsKey checks and puts below cannot interleave
        // between threads adding under the same parent or name.
        if (!entriesByParent.containsKey(parent)) {//first item under this parent: create its map
            entriesByParent.put(parent, new ConcurrentHashMap<String, MetricItem>());
        }

        // On a duplicate name under a parent, the stored instance absorbs the new one and the new
        // object itself is not kept.
        if (entriesByParent.get(parent).containsKey(name)) {
            entriesByParent.get(parent).get(name).aggregate(metricItem);
        } else {
            entriesByParent.get(parent).put(name, metricItem);
        }
    }

    public MetricItem find(String name) {
        return findIn(name, "");
    }

    public MetricItem findIn(String name, String parent) {
        MetricItem metricItem = null;
        try {
            // A null parent is read as the top level; a null name makes the concurrent map throw,
            // and the catch turns that into a null result.
            parent = parent == null ? "" : parent;
            if (entriesByParent.get(parent) != null) {
                metricItem = entriesByParent.get(parent).get(name);
            }
        } catch (NullPointerException ignored) {
        }
        return metricItem;
    }

    public List<MetricItem> getAll() {
        List<MetricItem> all = new ArrayList<>();
        if (entriesByParent.size() > 0) {
            // Iterating concurrent maps does not throw on concurrent change, so items added
            // meanwhile may or may not appear in the list.
            for (Map.Entry<String, ConcurrentHashMap<String, MetricItem>> topLevelEntry : entriesByParent.entrySet()) {
                for (Map.Entry<String, MetricItem> childEntry : topLevelEntry.getValue().entrySet()) {
                    all.add(childEntry.getValue());
                }
            }
        }
        return all;
    }

    public List<MetricItem> getChildren(String parent) {
        List<MetricItem> metricItems = new ArrayList<>();
        try {
            if (entriesByParent.get(parent) != null) {
                for (Map.Entry<String, MetricItem> childEntry : entriesByParent.get(parent).entrySet()) {
                    metricItems.add(childEntry.getValue());
                }
            }
        } catch (NullPointerException ignored) {
        }
        return metricItems;
    }

    public List<MetricItem> getTopLevel() {
        return getChildren("");
    }

    /**
     * Removes whatever is stored under the item's parent and name, which after aggregation is the
     * first instance added rather than necessarily this one.
     */
    public void remove2(MetricItem metricItem) {
        String parent = metricItem.getParent();
        String name = metricItem.getName();

        if (!entriesByParent.containsKey(parent))
            return;
        if (!entriesByParent.get(parent).containsKey(name))
            return;

        entriesByParent.get(parent).remove(name);
    }

    public void removeAll(List<MetricItem> metricItems) {
        synchronized (entriesByParent) {
            for (MetricItem metricItem : metricItems) {
                remove2(metricItem);
            }
        }

    }

    public List<MetricItem> drain(String parent) {
        List<MetricItem> children = getChildren(parent);
        if (!children.isEmpty()) {
            removeAll(children);
        }
        return children;
    }

    public void clear() {
        entriesByParent.clear();
    }

    public boolean isEmpty() {
        return entriesByParent.isEmpty();
    }
}
