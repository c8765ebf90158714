/*
 * Maps a row with a generated Long key holding one scope id as smallerId.
 */
package me.selrovex.scope.impl.spring;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
class DbScopeContaining {

	@Id
	@GeneratedValue
	Long id;
	String smallerId;
}
