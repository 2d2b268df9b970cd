/*
 * A function of two objects; LaunchJob calls it with the job as both arguments.
 */
package functions;

public interface BinaryFunction {
    Object invoke(Object object, Object object2);
}
