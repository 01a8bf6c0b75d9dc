// Stand-in for the MVVM library's data-binding config: holds a page's layout id and its view-model variable id.
package f.m.a.d;

public class a {
    private final int layout;
    private final int vmVariableId;

    public a(int layout, int vmVariableId) { this.layout = layout; this.vmVariableId = vmVariableId; }

    public int getLayout() { return layout; }

    public int getVmVariableId() { return vmVariableId; }
}
