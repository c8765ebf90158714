/*
 * Marks a Scope as a business-layer entity without adding members.
 */
package me.selrovex.biz.scope;

import me.selrovex.scope.Scope;

public interface ScopeEntity extends Scope {

}
