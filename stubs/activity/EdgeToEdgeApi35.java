// Stand-in for androidx.activity.EdgeToEdgeApi35 (API 35 edge-to-edge; same cutout handling as API 30).
package activity;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
