/*
 * Supplies the root scopes as a stream of ScopeEntity values.
 */
package me.selrovex.biz.scope;

import java.util.stream.Stream;

public interface ScopeServices {

	Stream<ScopeEntity> roots();
}
