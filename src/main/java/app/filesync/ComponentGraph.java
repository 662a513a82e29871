package app.filesync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Checks for cycles by repeatedly removing nodes with nothing left pending; any node never removed
 * means the graph has a cycle.
 */
public final class ComponentGraph {

  /**
   * Checks a list of components for dependency cycles.
   *
   * @param components the components to check
   * @throws CycleException if a dependency cycle is found in the graph
   */
  public static void checkGraph(ArrayList<ComponentDescriptor<?>> components) {

    // Used only as the initial map capacity.
    int componentCount = components.size();

    // nodes grouped by the provider they supply
    Map<NodeKey, Set<GraphNode>> nodesByKey = new HashMap<>(componentCount);

    for (ComponentDescriptor<?> component : components) {
      GraphNode node = new GraphNode(component);
      for (FetchListProvider<?> provider : component.providers) {
        // A provider from a component with non-zero scope and the same provider from a zero-scope
        // component get different keys.
        boolean required = component.scope != 0;
        NodeKey key = new NodeKey(provider, required);
        if (!nodesByKey.containsKey(key)) {
          nodesByKey.put(key, new HashSet<GraphNode>());
        }
        Set<GraphNode> entrySet = nodesByKey.get(key);
        // A non-required key may hold only one node. A required key may collect nodes from several
        // components.
        if (!entrySet.isEmpty() && !required) {
          String msg = "Multiple components provide " + provider + ".";
          throw new IllegalArgumentException(msg);
        }
        entrySet.add(node);
      }
    }

    // link each node with the nodes providing its dependencies
    for (Iterator<Set<GraphNode>> i = nodesByKey.values().iterator(); i.hasNext(); ) {
      Set<GraphNode> entrySet = i.next();
      for (GraphNode node : entrySet) {
        for (Dependency dependency : node.component.dependencies) {
          // Dependencies with a non-zero mode add no edge.
          if (dependency.mode != 0) {
            continue;
          }
          boolean required = dependency.type == 2;
          FetchListProvider<?> provider = dependency.provider;
          Set<GraphNode> dependencies = nodesByKey.get(new NodeKey(provider, required));
          // A dependency no listed component provides is ignored, not reported.
          if (dependencies == null) {
            continue;
          }

          // add the GraphNodes as a dependency
          for (GraphNode dependent : dependencies) {
            // The provider's pending set holds its consumers, so nodes are released from consumers
            // toward providers. Either direction finds the same cycles.
            node.dependents.add(dependent);
            dependent.pending.add(node);
          }
        }
      }
    }

    // get a list of all GraphNodes
    HashSet<GraphNode> allNodes = new HashSet<>();
    // A component with several providers sits in several sets. The HashSet keeps its single node
    // once, because GraphNode keeps identity equality.
    for (Iterator<Set<GraphNode>> i = nodesByKey.values().iterator(); i.hasNext(); ) {
      allNodes.addAll(i.next());
    }

    // nodes whose dependencies are all satisfied
    HashSet<GraphNode> client = new HashSet<>();

    // mark nodes with no dependencies as ready for processing
    for (GraphNode node : allNodes) {

      if (node.pending.isEmpty()) {
        client.add(node);
      }
    }

    int satisfied = 0;

    // process nodes with no more pending dependencies
    while (!client.isEmpty()) {

      // Removal order follows HashSet iteration and does not affect the count.
      GraphNode node = client.iterator().next();
      client.remove(node);
      satisfied++;
      for (GraphNode dependency : node.dependents) {
        dependency.pending.remove(node);
        if (dependency.pending.isEmpty()) {
          client.add(dependency);
        }
      }
    }

    // if we couldn't satisfy all of the nodes,
    // then there must be a cycle in the dependency graph
    if (satisfied != components.size()) {
      // collect the components we couldn't satisfy
      ArrayList<ComponentDescriptor<?>> chain = new ArrayList<>();
      for (GraphNode node : allNodes) {
        // A node on a cycle keeps entries in both sets. Nodes that are only blocked behind a cycle
        // can pass this filter too.
        if (!node.pending.isEmpty() && !node.dependents.isEmpty()) {
          chain.add(node.component);
        }
      }
      throw new CycleException(chain);
    }
  }

  /**
   * One node per component. Equality and hashing are by identity.
   */
  public final static class GraphNode {
    public GraphNode(ComponentDescriptor<?> component) {
      this.component = component;
    }

    public final ComponentDescriptor<?> component;
    public final HashSet<GraphNode> dependents = new HashSet<>();
    public final HashSet<GraphNode> pending = new HashSet<>();
  }

  public final static class NodeKey {
    public final FetchListProvider<?> t;
    public final boolean required;

    public NodeKey(FetchListProvider t, boolean required) {
      this.t = t;
      this.required = required;
    }

    /**
     * Always throws a NullPointerException.
     */
    public NodeKey() {
      throw null;
    }

    public boolean equals(Object object) {
      return (object instanceof NodeKey && ((NodeKey) object).t.equals(t)
          && ((NodeKey) object).required == required);
    }

    public int hashCode() {
      // Includes the flag, so one provider under both flags yields two distinct keys.
      return (t.hashCode() ^ 0xf4243) * 1000003 ^ Boolean.valueOf(required).hashCode();
    }
  }
}
