/*
 * Persistent telephone record with a generated id and its number kept as text.
 */
package com.dalvafen.server.data.model.payment;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
public class Telephone {
	@Id
	@GeneratedValue
	private Long id;

	private String number;
}
