// Stand-in for PolyScope's program: the program tree with the built-in nodes the plug-in uses, its ProgramAPI, and the script Play writes.
package polyscope;

import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.driver.screwdriver.ScrewdriverContribution;
import com.ur.urcap.api.contribution.driver.screwdriver.capability.screwdriverprogram.ScrewdriverProgram;
import com.ur.urcap.api.contribution.program.ContributionConfiguration;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.contribution.program.configuration.debugging.ProgramDebuggingSupport;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;
import com.ur.urcap.api.domain.ProgramAPI;
import com.ur.urcap.api.domain.feature.FeatureModel;
import com.ur.urcap.api.domain.program.ProgramModel;
import com.ur.urcap.api.domain.program.nodes.ProgramNode;
import com.ur.urcap.api.domain.program.nodes.ProgramNodeFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.DirectionNode;
import com.ur.urcap.api.domain.program.nodes.builtin.MoveNode;
import com.ur.urcap.api.domain.program.nodes.builtin.PopupNode;
import com.ur.urcap.api.domain.program.nodes.builtin.ScrewdrivingNode;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.api.domain.program.structure.TreeNode;
import com.ur.urcap.api.domain.program.structure.TreeStructureException;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;
import com.ur.urcap.api.domain.undoredo.UndoableChanges;
import com.ur.urcap.api.domain.value.Pose;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

class Program implements ProgramAPI, ProgramModel, ProgramNodeFactory, UndoRedoManager {

	private final PolyScope host;
	final Node root = new Node(null, null, true);
	/** Every node of the tree by its contribution or built-in node. */
	final Map<Object, Node> nodes = new IdentityHashMap<Object, Node>();
	private Node creating;

	Program(PolyScope host) {
		this.host = host;
	}

	/** A node of the program tree: a URCap node's contribution or a built-in node, with its children. */
	class Node implements TreeNode {
		Object content;
		final Service service;
		final boolean childrenAllowed;
		final List<Node> children = new ArrayList<Node>();
		boolean locked;

		Node(Object content, Service service, boolean childrenAllowed) {
			this.content = content;
			this.service = service;
			this.childrenAllowed = childrenAllowed;
		}

		/** As PolyScope: a URCap may add children to its own node, also to a locked sequence, but not where children are not allowed. */
		@Override
		public TreeNode addChild(ProgramNode child) throws TreeStructureException {
			if (!childrenAllowed)
				throw new TreeStructureException(this + " does not allow children");
			if (nodes.containsKey(child))
				throw new TreeStructureException(child + " is already in the program");
			return add(child);
		}

		Node add(Object child) {
			Node node = new Node(child, null, child instanceof Screwdriving || child instanceof Direction);
			children.add(node);
			nodes.put(child, node);
			return node;
		}

		@Override
		public void setChildSequenceLocked(boolean locked) {
			this.locked = locked;
		}

		@Override
		public void traverse(ProgramNodeVisitor visitor) {
			traverse(visitor, 1);
		}

		private void traverse(ProgramNodeVisitor visitor, int depth) {
			for (int i = 0; i < children.size(); i++) {
				Node child = children.get(i);
				// Only waypoint and move nodes reach the visitor here, whereas PolyScope's
				// traversal calls the visitor for the other node types of the tree as well.
				if (child.content instanceof WaypointNode)
					visitor.visit((WaypointNode) child.content, i, depth);
				else if (child.content instanceof MoveNode)
					visitor.visit((MoveNode) child.content, i, depth);
				child.traverse(visitor, depth + 1);
			}
		}

		/** The line of the program tree: a URCap node's title, marked when it is not defined. */
		@Override
		public String toString() {
			if (content instanceof ProgramNodeContribution) {
				ProgramNodeContribution contribution = (ProgramNodeContribution) content;
				return contribution.getTitle() + (contribution.isDefined() ? "" : "   (not defined)");
			}
			return content == null ? "Robot Program" : content.toString();
		}
	}

	/** A URCap program node service with its one view, shared by all its nodes; get() gives the node last selected. */
	static class Service implements ContributionProvider<Object>, ContributionConfiguration, ProgramDebuggingSupport {
		final SwingProgramNodeService<?, ?> service;
		final JPanel panel;
		SwingProgramNodeView<?> view;
		Object current;
		boolean childrenAllowed;

		Service(SwingProgramNodeService<?, ?> service, JPanel panel) {
			this.service = service;
			this.panel = panel;
		}

		@Override
		public Object get() { return current; }
		@Override
		public void setChildrenAllowed(boolean childrenAllowed) { this.childrenAllowed = childrenAllowed; }
		/**
		 * Deprecation, user insertability and both debugging settings are ignored here. In
		 * PolyScope they decide whether the node is offered for insertion, and whether breakpoints
		 * and starting from child nodes are allowed.
		 */
		@Override
		public void setDeprecated(boolean deprecated) { }
		@Override
		public void setUserInsertable(boolean userInsertable) { }
		@Override
		public ProgramDebuggingSupport getProgramDebuggingSupport() { return this; }
		@Override
		public void setAllowBreakpointOnChildNodesInSubtree(boolean allow) { }
		@Override
		public void setAllowStartFromChildNodesInSubtree(boolean allow) { }
	}

	/** Creates a URCap node at the end of the program; while its constructor runs, getRootTreeNode(it) is its new tree node. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	Object create(Service service, ProgramAPIProvider provider, CreationContext context) {
		Node node = new Node(null, service, service.childrenAllowed);
		creating = node;
		try {
			node.content = ((SwingProgramNodeService) service.service).createNode(provider, service.view, new Data(), context);
		} finally {
			creating = null;
		}
		nodes.put(node.content, node);
		root.children.add(node);
		return node.content;
	}

	@Override
	public TreeNode getRootTreeNode(ProgramNodeContribution contribution) {
		Node node = nodes.get(contribution);
		if (node == null && creating != null && creating.content == null) {
			creating.content = contribution;
			nodes.put(contribution, creating);
			node = creating;
		}
		return node;
	}

	static class Popup implements PopupNode {
		String message = "";

		@Override
		public void setMessage(String message) { this.message = message; }
		@Override
		public String toString() { return "Popup: " + message; }
	}

	static class Screwdriving implements ScrewdrivingNode {
		ScrewdriverProgram program;

		@Override
		public String toString() { return "Screwdriving" + (program == null ? "" : ": " + program.getDisplayName()); }
	}

	static class Direction implements DirectionNode {
		@Override
		public String toString() { return "Direction"; }
	}

	static class Waypoint implements WaypointNode, FixedPositionDefinedWaypointNodeConfig {
		final Pose pose;

		Waypoint(Pose pose) {
			this.pose = pose;
		}

		@Override
		public WaypointNodeConfig getConfig() { return this; }
		@Override
		public ConfigType getConfigType() { return ConfigType.FIXED_POSITION; }
		@Override
		public PositionDefinition getPositionDefinition() { return PositionDefinition.DEFINED; }
		@Override
		public Pose getPose() { return pose; }
		@Override
		public String toString() { return "Waypoint " + pose; }
	}

	/** The script of Play, in PolyScope's program frame. */
	String script(List<InstallationNodeContribution> installationNodes) {
		Writer writer = new Writer();
		writer.appendLine("def unnamed():");
		writer.indent++;
		for (InstallationNodeContribution contribution : installationNodes)
			contribution.generateScript(writer);
		for (Node node : root.children)
			writer.write(node);
		writer.indent--;
		writer.appendLine("end");
		return writer.script.toString();
	}

	private class Writer implements ScriptWriter {
		private final StringBuilder script = new StringBuilder();
		private int indent;
		private Node current;

		@Override
		public void appendLine(String line) {
			for (int i = 0; i < indent; i++)
				script.append("  ");
			script.append(line).append('\n');
		}

		@Override
		public void writeChildren() {
			if (current == null)
				return;
			indent++;
			for (Node child : current.children)
				write(child);
			indent--;
		}

		void write(Node node) {
			Node outer = current;
			current = node;
			Object content = node.content;
			if (content instanceof ProgramNodeContribution) {
				((ProgramNodeContribution) content).generateScript(this);
			} else if (content instanceof Popup) {
				String message = ((Popup) content).message.replace("\\", "\\\\").replace("\"", "\\\"");
				appendLine("popup(\"" + message + "\", \"Message\", False, False, blocking=True)");
			} else if (content instanceof Waypoint) {
				appendLine("movej(" + ((Waypoint) content).pose + ")");
			} else if (content instanceof Screwdriving) {
				ScrewdriverContribution driver = host.screwdriver();
				if (driver == null) {
					appendLine("# Screwdriving: no screwdriver driver is installed");
				} else {
					driver.generateStartScrewdriverScript(this, ((Screwdriving) content).program);
					writeChildren();
					driver.generateStopScrewdriverScript(this);
				}
			} else {
				writeChildren();
			}
			current = outer;
		}
	}

	@Override
	public FeatureModel getFeatureModel() { return host.installation; }
	@Override
	public UndoRedoManager getUndoRedoManager() { return this; }
	@Override
	public ProgramModel getProgramModel() { return this; }
	@Override
	public <T> T getInstallationNode(Class<T> installationNodeType) { return host.installation(installationNodeType); }
	@Override
	public ProgramNodeFactory getProgramNodeFactory() { return this; }
	@Override
	public ScrewdrivingNode createScrewdrivingNode() { return new Screwdriving(); }
	@Override
	public DirectionNode createDirectionNode() { return new Direction(); }
	@Override
	public PopupNode createPopupNode() { return new Popup(); }

	/** Runs the changes at once (there is no undo here) and redraws the program tree. */
	@Override
	public void recordChanges(UndoableChanges changes) {
		changes.executeChanges();
		host.refresh();
	}
}
