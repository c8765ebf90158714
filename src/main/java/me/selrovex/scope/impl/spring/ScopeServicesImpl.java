/*
 * Spring service that converts stored scope rows to ScopeEntity objects and back, using one
 * repository for scopes and another for the containment links between them. Domain objects are
 * ScopeImpl wrappers that hold their row and this service, so a rename goes through merge, which
 * saves the row. The event publisher and the bulletin are handed out through plain accessors.
 */
package me.selrovex.scope.impl.spring;

import java.time.Instant;
import java.util.List;
import java.util.stream.Stream;

import me.selrovex.biz.PersistentServicesSupport;
import me.selrovex.biz.Repo;
import me.selrovex.biz.scope.ScopeEntity;
import me.selrovex.biz.scope.ScopeServices;
import me.selrovex.event.Bulletin;
import me.selrovex.event.PlanPublisher;
import me.selrovex.math.EncryptKit;
import me.selrovex.program.lang.java.u8d35u9633DearSun.exception.EmpStrException;
import me.selrovex.scope.Scope;

import org.springframework.stereotype.Service;

@Service
class ScopeServicesImpl implements ScopeServices, PersistentServicesSupport<ScopeEntity, Scope, DbScope> {

	final ScopeRepo scopeRepo;
	final ScopeContainingRepo scopeContainingRepo;
	private final PlanPublisher planPublisher;

	private final Bulletin bulletin;

	ScopeServicesImpl(final ScopeRepo scopeRepo, final ScopeContainingRepo scopeContainingRepo,
	                  final PlanPublisher planPublisher, final Bulletin bulletin) {
		this.scopeRepo = scopeRepo;
		this.scopeContainingRepo = scopeContainingRepo;
		this.planPublisher = planPublisher;
		this.bulletin = bulletin;
	}

	/**
	 * A root is any scope whose id is not the smallerId of any containment link. For example,
	 * among scopes A, B and C with links whose smallerId values are B and C, only A is returned.
	 */
	public Stream<ScopeEntity> roots() {
		final List<DbScope> scopes = scopeRepo.findAll();
		final List<String> containedIds = scopeContainingRepo.all().stream().map(v -> v.smallerId).distinct().toList();
		return scopes.stream().filter(dbEntity -> !containedIds.contains(dbEntity.id)).map(this::dbToDomain);
	}

	public Repo<DbScope> repo() {
		return scopeRepo;
	}

	@Override
	public ScopeEntity dbToDomain(final DbScope dbEntity) {
		// A null row maps to null, so a lookup that finds nothing passes through unchanged.
		return dbEntity == null ? null : new ScopeImpl(this, dbEntity);
	}

	@Override
	public DbScope voToDb(final Scope vo) {
		// Each call builds a new row with a fresh random base62 id and the current time, so this
		// is for inserts, not updates.
		final DbScope entity = new DbScope();
		entity.id = EncryptKit.uuidBase62();
		entity.name = vo.name();
		entity.createTime = Instant.now();
		return entity;
	}

	@Override
	public DbScope findDbEntityByDomain(final ScopeEntity domainEntity) {
		// A ScopeImpl already carries its row. Any other implementation is matched by name, taking
		// the first hit or null if none matches.
		if (domainEntity instanceof final ScopeImpl one) {
			return one.entity;
		}
		return filterEntities(e -> e.name.equals(domainEntity.name())).findFirst().orElse(null);
	}

	@Override
	public ScopeEntity checkExist(final Scope vo) {
		return null;
	}

	public PlanPublisher planPublisher() {
		return planPublisher;
	}

	public Bulletin bulletin() {
		return bulletin;
	}

	@Override
	public ScopeEntity merge(final ScopeEntity exist, final Scope newValue) {
		// A null or blank name is rejected before anything else. The exist argument must be a
		// ScopeImpl, and an unchanged name returns it without saving.
		final String newName = newValue.name();
		if (newName == null || newName.isBlank()) {
			throw new EmpStrException("name");
		}
		final DbScope entity = ((ScopeImpl) exist).entity;
		if (newName.equals(exist.name())) {
			return exist;
		}
		entity.name = newName;
		// The row is renamed in place and saved, and the returned row is wrapped in a new
		// ScopeImpl.
		return new ScopeImpl(this, scopeRepo.save(entity));
	}
}
