/*
 * Persistent debug record with a generated id; entity is a plain numeric id, not a mapped
 * relation.
 */
package com.dalvafen.server.data.model.tms;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
public class Debug {
	@Id
	@GeneratedValue
	private Long id;

	private Long entity;
}
