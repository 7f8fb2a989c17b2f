package rennovik;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;

/**
 * Hyper arrays.
 * 
 * @anylogic
 */
@AnyLogicInternalCodegenAPI
public class HyperArrays {
}
