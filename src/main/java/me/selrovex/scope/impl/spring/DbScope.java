/*
 * Maps a stored scope row: a string key, a name and an Instant.
 */
package me.selrovex.scope.impl.spring;

import java.time.Instant;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

@Entity
class DbScope {

	@Id
	String id;
	String name;
	Instant createTime;
}
