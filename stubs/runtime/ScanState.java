// Stands in for kotlin.jvm.internal.Ref.BooleanRef (a boolean box in field d, via B0.r_2).
package runtime;

public class ScanState extends B0.r_2 {
}
