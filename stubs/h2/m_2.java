// Stands in for a zoomimage-view listener that holds its engine (a).
package h2;

public class m_2 {
    public final k2.u_2 a;

    public m_2(k2.u_2 engine) {
        this.a = engine;
    }
}
