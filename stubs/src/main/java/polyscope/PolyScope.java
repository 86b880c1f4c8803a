// Stand-in for PolyScope, the host of a URCap: loads the plug-in, runs its daemons and the Dashboard server, shows its installation, toolbar and program nodes, plays the program.
package polyscope;

import com.ur.urcap.api.contribution.DaemonService;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.driver.screwdriver.ScrewdriverContribution;
import com.ur.urcap.api.contribution.driver.screwdriver.capability.screwdriverprogram.ScrewdriverProgram;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;
import com.ur.urcap.api.contribution.toolbar.ToolbarContext;
import com.ur.urcap.api.contribution.toolbar.swing.SwingToolbarContribution;
import com.ur.urcap.api.contribution.toolbar.swing.SwingToolbarService;
import com.ur.urcap.api.domain.InstallationAPI;
import com.ur.urcap.api.domain.ProgramAPI;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.UserInterfaceAPI;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Start: {@code java -cp <classpath> polyscope.PolyScope <plugin.jar | activator class>} shows the window.
 * Tests: {@code new PolyScope(Services.start(activator))} does the same without window or dialog.
 */
public class PolyScope {

	/** Title of the built-in Screwdriving node for {@link #insert}. */
	public static final String SCREWDRIVING = "Screwdriving";
	private static final Dimension SCREEN = new Dimension(1000, 760);

	private final Services services;
	private final boolean gui;
	final Installation installation = new Installation();
	private final Keyboard keyboard;
	private final Program program = new Program(this);
	private final Api api = new Api();
	private final DashboardServer dashboard = new DashboardServer(this);
	private final List<Daemon> daemons = new ArrayList<Daemon>();
	private final Map<InstallationNodeContribution, JPanel> installationNodes = new LinkedHashMap<InstallationNodeContribution, JPanel>();
	private final Map<String, Program.Service> nodeServices = new LinkedHashMap<String, Program.Service>();
	private final List<SwingToolbarContribution> toolbars = new ArrayList<SwingToolbarContribution>();
	private final JPanel toolbar = new JPanel();
	private final JPanel builtinScreen = new JPanel();
	private final JLabel builtinLabel = new JLabel();
	private final JComboBox<String> programChoice = new JComboBox<String>();
	private List<ScrewdriverProgram> screwdriverPrograms = new ArrayList<ScrewdriverProgram>();
	private volatile boolean running;
	private Object open;
	private boolean updating;
	private JTree tree;
	private JPanel installationScreen;
	private JPanel programScreen;

	/** Loads the plug-in's services as PolyScope does, without window or dialogs (for tests). */
	public PolyScope(Services services) {
		this(services, false);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private PolyScope(Services services, boolean gui) {
		this.services = services;
		this.gui = gui;
		keyboard = new Keyboard(gui);
		dashboard.start();
		for (DaemonService service : services.get(DaemonService.class)) {
			Daemon daemon = new Daemon(service);
			daemons.add(daemon);
			service.init(daemon);
		}
		Runtime.getRuntime().addShutdownHook(new Thread(this::stopDaemons));

		for (SwingInstallationNodeService service : services.get(SwingInstallationNodeService.class)) {
			service.configureContribution(api);
			SwingInstallationNodeView view = service.createView(api);
			InstallationNodeContribution contribution = service.createInstallationNode(api, view, installation.data(), api);
			// Titles are always asked in English, here and for program nodes, while PolyScope
			// passes the locale of the language the robot is set to.
			JPanel panel = screen(service.getTitle(Locale.ENGLISH));
			view.buildUI(panel, contribution);
			installationNodes.put(contribution, panel);
		}

		toolbar.setLayout(new BoxLayout(toolbar, BoxLayout.Y_AXIS));
		for (SwingToolbarService service : services.get(SwingToolbarService.class)) {
			final JPanel panel = new JPanel();
			service.configureContribution(height -> panel.setPreferredSize(new Dimension(560, height)));
			SwingToolbarContribution contribution = service.createToolbar(api);
			contribution.buildUI(panel);
			toolbar.add(panel);
			toolbars.add(contribution);
			// Each toolbar is opened once at start and closed only by close(), whereas PolyScope
			// calls openView and closeView as the user shows and hides the toolbar.
			contribution.openView();
		}

		for (SwingProgramNodeService service : services.get(SwingProgramNodeService.class)) {
			String title = service.getTitle(Locale.ENGLISH);
			Program.Service entry = new Program.Service(service, screen(title));
			service.configureContribution(entry);
			entry.view = service.createView(api);
			((SwingProgramNodeView) entry.view).buildUI(entry.panel, entry);
			nodeServices.put(title, entry);
		}

		builtinScreen.setLayout(new BoxLayout(builtinScreen, BoxLayout.Y_AXIS));
		builtinScreen.add(builtinLabel);
		builtinScreen.add(programChoice);
		programChoice.setMaximumSize(new Dimension(400, 30));
		programChoice.setAlignmentX(0);
		programChoice.addActionListener(e -> {
			if (!updating && open instanceof Program.Screwdriving) {
				int i = programChoice.getSelectedIndex();
				((Program.Screwdriving) open).program = i > 0 ? screwdriverPrograms.get(i - 1) : null;
				refresh();
			}
		});
	}

	/** The API objects PolyScope hands to the plug-in. */
	private class Api implements ViewAPIProvider, InstallationAPIProvider, ProgramAPIProvider, ToolbarContext,
			com.ur.urcap.api.contribution.installation.ContributionConfiguration,
			com.ur.urcap.api.contribution.installation.CreationContext, com.ur.urcap.api.contribution.program.CreationContext {

		@Override
		public SystemAPI getSystemAPI() { return installation; }
		@Override
		public UserInterfaceAPI getUserInterfaceAPI() { return keyboard; }
		@Override
		public InstallationAPI getInstallationAPI() { return installation; }
		@Override
		public ProgramAPI getProgramAPI() { return program; }
		/** This stand-in only inserts new nodes; it loads and copies none. */
		@Override
		public NodeCreationType getNodeCreationType() { return NodeCreationType.NEW; }
	}

	/** The installation node contribution of this class (or a subclass), null if none. */
	public <T> T installation(Class<T> type) {
		for (InstallationNodeContribution contribution : installationNodes.keySet())
			if (type.isInstance(contribution))
				return type.cast(contribution);
		return null;
	}

	/** Inserts a node at the end of the program (a URCap node by its service's title, or SCREWDRIVING), selects it, returns its contribution or built-in node. */
	@SuppressWarnings("unchecked")
	public <T> T insert(String title) {
		Program.Service service = nodeServices.get(title);
		Object node;
		if (service != null)
			node = program.create(service, api, api);
		else if (title.equals(SCREWDRIVING))
			node = program.root.add(program.createScrewdrivingNode()).content;
		else
			throw new IllegalArgumentException("No program node titled " + title);
		select(node);
		return (T) node;
	}

	/** Adds a Waypoint with this fixed pose (p[x, y, z, rx, ry, rz]) under a program node (null: the program root), refused where the user may not add children. */
	public WaypointNode addWaypoint(Object parent, String pose) {
		Program.Node node = find(parent);
		if (!node.childrenAllowed || node.locked)
			throw new IllegalStateException("No children can be added under " + node);
		Program.Waypoint waypoint = new Program.Waypoint(Installation.pose(pose));
		node.add(waypoint);
		refresh();
		return waypoint;
	}

	/** The contributions and built-in nodes directly under a program node (null: the program root). */
	public List<Object> children(Object node) {
		List<Object> children = new ArrayList<Object>();
		for (Program.Node child : find(node).children)
			children.add(child.content);
		return children;
	}

	private Program.Node find(Object node) {
		Program.Node found = node == null ? program.root : program.nodes.get(node);
		if (found == null)
			throw new IllegalArgumentException("Not in the program: " + node);
		return found;
	}

	/** Shows the screen of an installation contribution or program node: closeView on the one shown before, openView on it (null: none). */
	public void select(Object node) {
		Program.Node programNode = node == null ? null : program.nodes.get(node);
		if (node != null && programNode == null && !installationNodes.containsKey(node))
			throw new IllegalArgumentException("Not in the installation or program: " + node);
		if (open instanceof InstallationNodeContribution)
			((InstallationNodeContribution) open).closeView();
		else if (open instanceof ProgramNodeContribution)
			((ProgramNodeContribution) open).closeView();
		open = node;
		if (programNode != null && programNode.service != null)
			programNode.service.current = node;
		if (node instanceof InstallationNodeContribution)
			((InstallationNodeContribution) node).openView();
		else if (node instanceof ProgramNodeContribution)
			((ProgramNodeContribution) node).openView();
		else if (node != null)
			openBuiltin(node);
		if (gui)
			showScreen(node);
		refresh();
	}

	private void openBuiltin(Object node) {
		builtinLabel.setText(node.toString());
		programChoice.setVisible(node instanceof Program.Screwdriving);
		if (!(node instanceof Program.Screwdriving))
			return;
		ScrewdriverContribution driver = screwdriver();
		screwdriverPrograms = driver == null ? new ArrayList<ScrewdriverProgram>() : driver.getScrewdriverPrograms();
		ScrewdriverProgram chosen = ((Program.Screwdriving) node).program;
		updating = true;
		programChoice.removeAllItems();
		programChoice.addItem("(choose a program)");
		for (ScrewdriverProgram choice : screwdriverPrograms) {
			programChoice.addItem(choice.getDisplayName());
			if (chosen != null && choice.getId().equals(chosen.getId()))
				programChoice.setSelectedIndex(programChoice.getItemCount() - 1);
		}
		updating = false;
	}

	/** The panel the view of an installation contribution or program node was built into (built-in nodes share one). */
	public JPanel screen(Object node) {
		if (installationNodes.containsKey(node))
			return installationNodes.get(node);
		Program.Node programNode = find(node);
		return programNode.service != null ? programNode.service.panel : builtinScreen;
	}

	private static JPanel screen(String name) {
		JPanel panel = new JPanel();
		panel.setName(name);
		panel.setSize(SCREEN);
		return panel;
	}

	/** The panel the toolbars were built into. */
	public JPanel toolbar() {
		return toolbar;
	}

	/** The screwdriver driver the plug-in registered, null if none. */
	public ScrewdriverContribution screwdriver() {
		List<ScrewdriverContribution> drivers = services.get(ScrewdriverContribution.class);
		return drivers.isEmpty() ? null : drivers.get(0);
	}

	/** Answers the keyboard or keypad a view opened, as if typed and confirmed: the validator's message if refused, else null (onOk was called). */
	public String type(String text) {
		return keyboard.type(text);
	}

	/** Play: writes the program's script (printed, and saved to polyscope-program.script in the temp dir), sets the program running, returns the script. */
	public String play() {
		String script = program.script(new ArrayList<InstallationNodeContribution>(installationNodes.keySet()));
		System.out.print(script);
		File file = new File(System.getProperty("java.io.tmpdir"), "polyscope-program.script");
		try {
			Files.write(file.toPath(), script.getBytes(StandardCharsets.UTF_8));
			log("Program written to " + file + ", running");
		} catch (IOException e) {
			log("Could not write " + file + ": " + e.getMessage());
		}
		// No controller receives or executes the script here; playing only sets this flag, which
		// the status label and the Dashboard server report.
		running = true;
		return script;
	}

	/** Stop: sets the program stopped. */
	public void stop() {
		// Nothing is halted, since nothing runs: stopping only clears the flag that play set.
		running = false;
		log("Program stopped");
	}

	/** Sets the program state the Dashboard server reports. */
	public void setRunning(boolean running) {
		this.running = running;
	}

	/** Whether the program runs (the Dashboard server's "running"). */
	public boolean isRunning() {
		return running;
	}

	/** Closes the open screen and the toolbars, stops the daemons and the Dashboard server. */
	public void close() {
		select(null);
		for (SwingToolbarContribution contribution : toolbars)
			contribution.closeView();
		stopDaemons();
		dashboard.close();
	}

	private void stopDaemons() {
		for (Daemon daemon : daemons)
			daemon.stop();
	}

	static void log(String message) {
		System.out.println("[PolyScope] " + message);
	}

	/** Redraws the program tree (titles, defined or not) in the window. */
	void refresh() {
		if (tree == null)
			return;
		SwingUtilities.invokeLater(() -> {
			updating = true;
			DefaultMutableTreeNode root = tree(program.root);
			((DefaultTreeModel) tree.getModel()).setRoot(root);
			for (int i = 0; i < tree.getRowCount(); i++)
				tree.expandRow(i);
			for (Enumeration<?> e = root.breadthFirstEnumeration(); e.hasMoreElements();) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
				if (open != null && ((Program.Node) node.getUserObject()).content == open)
					tree.setSelectionPath(new TreePath(node.getPath()));
			}
			updating = false;
		});
	}

	private DefaultMutableTreeNode tree(Program.Node node) {
		DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(node);
		for (Program.Node child : node.children)
			treeNode.add(tree(child));
		return treeNode;
	}

	private void showScreen(Object node) {
		JPanel container = node instanceof InstallationNodeContribution ? installationScreen : programScreen;
		if (container == null)
			return;
		container.removeAll();
		if (node != null)
			container.add(screen(node), BorderLayout.CENTER);
		container.revalidate();
		container.repaint();
	}

	private Object selectedProgramNode() {
		TreePath path = tree.getSelectionPath();
		return path == null ? null : ((Program.Node) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject()).content;
	}

	private static JButton button(String text, final Runnable action) {
		JButton button = new JButton(text);
		button.addActionListener(e -> {
			try {
				action.run();
			} catch (RuntimeException ex) {
				JOptionPane.showMessageDialog(button, ex.getMessage(), text, JOptionPane.WARNING_MESSAGE);
			}
		});
		return button;
	}

	private void showFrame() {
		final List<InstallationNodeContribution> nodes = new ArrayList<InstallationNodeContribution>(installationNodes.keySet());
		List<String> titles = new ArrayList<String>();
		for (JPanel panel : installationNodes.values())
			titles.add(panel.getName());
		final JList<String> installationList = new JList<String>(titles.toArray(new String[0]));
		installationScreen = new JPanel(new BorderLayout());
		installationList.addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting() && installationList.getSelectedIndex() >= 0)
				select(nodes.get(installationList.getSelectedIndex()));
		});

		tree = new JTree(new DefaultTreeModel(tree(program.root)));
		tree.addTreeSelectionListener(e -> {
			if (!updating && tree.getSelectionPath() != null)
				select(selectedProgramNode());
		});
		JPanel insertButtons = new JPanel(new GridLayout(0, 1));
		for (final String title : nodeServices.keySet())
			insertButtons.add(button(title, () -> insert(title)));
		insertButtons.add(button(SCREWDRIVING, () -> insert(SCREWDRIVING)));
		insertButtons.add(button("Waypoint (under the selected node)", () -> {
			String pose = JOptionPane.showInputDialog(tree, "Waypoint pose", "p[0.3, -0.2, 0.25, 0, 3.1416, 0]");
			if (pose != null)
				addWaypoint(selectedProgramNode(), pose);
		}));
		JPanel programSide = new JPanel(new BorderLayout());
		programSide.add(new JScrollPane(tree), BorderLayout.CENTER);
		programSide.add(insertButtons, BorderLayout.SOUTH);
		programScreen = new JPanel(new BorderLayout());

		final JTabbedPane tabs = new JTabbedPane();
		tabs.addTab("Installation", new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(installationList), installationScreen));
		JSplitPane programTab = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, programSide, programScreen);
		programTab.setDividerLocation(420);
		tabs.addTab("Program", programTab);
		tabs.addChangeListener(e -> select(tabs.getSelectedIndex() == 0 ? (installationList.getSelectedIndex() < 0 ? null
				: nodes.get(installationList.getSelectedIndex())) : selectedProgramNode()));

		final JLabel state = new JLabel();
		new Timer(500, e -> state.setText(running ? "Program running" : "Program stopped")).start();
		JPanel bottom = new JPanel();
		bottom.add(button("Play", this::play));
		bottom.add(button("Stop", this::stop));
		bottom.add(state);
		toolbar.setBorder(BorderFactory.createTitledBorder("Toolbar"));
		JPanel side = new JPanel(new BorderLayout());
		side.add(toolbar, BorderLayout.NORTH);

		JFrame frame = new JFrame("PolyScope stand-in");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(tabs, BorderLayout.CENTER);
		frame.add(side, BorderLayout.EAST);
		frame.add(bottom, BorderLayout.SOUTH);
		frame.setSize(1700, 1000);
		frame.setVisible(true);
		if (!nodes.isEmpty())
			installationList.setSelectedIndex(0);
	}

	/** java -cp classpath polyscope.PolyScope plugin.jar|activator-class: starts the plug-in and shows PolyScope's window. */
	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("Usage: java -cp <classpath> polyscope.PolyScope <plugin.jar | activator class>");
			System.exit(2);
		}
		final PolyScope host = new PolyScope(Services.start(args[0]), true);
		SwingUtilities.invokeLater(host::showFrame);
	}
}
