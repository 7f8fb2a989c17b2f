// Stand-in for the simulation engine's marker annotation of internal API (no effect here).
package com.anylogic.engine;

public @interface AnyLogicInternalAPI {
}
